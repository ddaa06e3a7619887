/*
 * A text handler that passes the body both raw and parsed with the application's shared Gson into
 * a NodeMessage, so subclasses get the parsed fields and the original text together. On failure,
 * the status and body are dropped and the no-argument onFailure is called.
 */
package com.ralviria.util.http;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;
import com.ralviria.JavaBean.NodeMessage;
import com.ralviria.util.MyApplicationLike;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of a request sent by HttpHelper: the body with its message on success, onFailure when
 * the server can't be reached or answers with an error status.
 */
public abstract class ResponseCallback extends TextHttpResponseHandler {
    /**
     * Public so that HttpHelper can hand it to HttpClient.post as the request's context.
     */
    public Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(String str, NodeMessage nodeMessage);

    public abstract void onFailure();

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        onSuccess(responseString, MyApplicationLike.getInstance().mGson.fromJson(responseString, NodeMessage.class));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onFailure();
    }
}
