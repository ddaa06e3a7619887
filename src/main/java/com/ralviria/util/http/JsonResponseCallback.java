/*
 * Adapts loopj's text handler to two callbacks. The body is parsed as a JSON object and passed to
 * the one-argument onSuccess; transport failures and parse failures both go to onError with a new
 * ag instance.
 */
package com.ralviria.util.http;

import com.c.a.ag;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Takes the server's answer as a JSON object. A failed request, or an answer that is not a JSON
 * object, goes to onError.
 */
public abstract class JsonResponseCallback extends TextHttpResponseHandler {

    public abstract void onError(ag request, Exception exception);

    public abstract void onSuccess(JSONObject jsonObject);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(responseString);
        } catch (JSONException e) {
            // The return keeps an unparsed body away from onSuccess. For example, a body of [] is
            // an array, not an object, so it ends up here.
            onError(new ag(), e);
            return;
        }
        onSuccess(jsonObject);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A Throwable that is not an Exception, such as an Error, is wrapped, so onError always
        // receives an Exception.
        onError(new ag(), throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
    }
}
