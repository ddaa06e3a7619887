/*
 * A thin bridge: the callback carries its own context, which becomes the request's context, so a
 * caller supplies only the address, the parameters and the callback.
 */
package com.ralviria.util;

import com.loopj.android.http.RequestParams;
import com.ralviria.util.http.ResponseCallback;

/**
 * Posts parameters to a server address and hands the answer to a ResponseCallback.
 */
public class HttpHelper {

    public static void sendRequest(String url, RequestParams params, ResponseCallback callback) {
        HttpClient.post(callback.context, url, params, callback);
    }
}
