package com.ralviria.util;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

final class LoginResponseHandler extends JsonHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        UserInfo.signIn(new UserInfo.User(response.optString("userId"), response.optString("userName")),
                response.optString("loginKey"));
    }
}
