/*
 * Holds two shared loopj clients, one asynchronous and one synchronous, each wrapping every
 * request's context so that requests don't share connection state. request picks a client by the
 * handler's synchronous mode, while post always uses the asynchronous client.
 */
package com.ralviria.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Requests to the app's server. The answer goes to the handler on the thread that sent the
 * request.
 */
public class HttpClient {
    /**
     * Each request runs in a context of its own over the client's shared one: in the shared one,
     * requests running at the same time read each other's connection and fail with "Connection
     * has been shut down".
     */
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
            // BasicHttpContext with a parent reads attributes it lacks from the shared context but
            // keeps its own writes, so each request's connection state stays separate while shared
            // settings are still seen.
            return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), request, contentType, handler, context);
        }
    };
    /** For a handler made on a thread without a Looper, such as a polling thread: it is answered there. */
    private static final AsyncHttpClient syncClient = new SyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
            // The same wrapping is applied here, because synchronous requests sent from several
            // threads can also overlap.
            return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), request, contentType, handler, context);
        }
    };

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
        // The context lets loopj group this request with the caller's other requests, for example
        // so that cancelRequests(context) can cancel them together.
        client.post(context, url, params, handler);
    }
}
