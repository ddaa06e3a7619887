package com.ralviria.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

/**
 * Requests to the app's server. The answer goes to the handler on the thread that sent the
 * request.
 */
public class HttpClient {
    private static final AsyncHttpClient client = new AsyncHttpClient();
    /** For a handler made on a thread without a Looper, such as a polling thread: it is answered there. */
    private static final AsyncHttpClient syncClient = new SyncHttpClient();

    /**
     * GET with the parameters in the query string.
     */
    public static void request(String url, RequestParams params, ResponseHandlerInterface handler) {
        (handler.getUseSynchronousMode() ? syncClient : client).get(url, params, handler);
    }

    /**
     * POST with the parameters as a form.
     */
    public static void post(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(context, url, params, handler);
    }
}
