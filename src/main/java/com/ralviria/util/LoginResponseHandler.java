/*
 * Turns the server's JSON answer into a signed-in UserInfo. For a dialog opened with signedIn, it
 * then either continues or reopens the dialog. optString never returns null, so UserInfo never
 * gets a null id, name or key from this handler.
 */
package com.ralviria.util;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/** Signs the user in from the server's answer; with signedIn, runs it then, or asks again on a failure. */
final class LoginResponseHandler extends JsonHttpResponseHandler {
    private final Context context;
    private final Runnable signedIn;

    LoginResponseHandler(Context context, Runnable signedIn) {
        this.context = context;
        this.signedIn = signedIn;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        UserInfo.signIn(new UserInfo.User(response.optString("userId"), response.optString("userName")),
                response.optString("loginKey"));
        // signedIn runs only after UserInfo has been updated, so it can already read the new user
        // and loginKey.
        if (signedIn != null) {
            signedIn.run();
        }
    }

    /** The server can't be reached, or answers with JSON. */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        askAgain();
    }

    /** The server answers with an error text. */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        askAgain();
    }

    /**
     * Only the blocking form reopens, with the same context and action, which repeats until a
     * sign-in succeeds; the cancellable form just stays closed.
     */
    private void askAgain() {
        if (signedIn != null) {
            LoginHelper.getInstance().showLogin(context, signedIn);
        }
    }
}
