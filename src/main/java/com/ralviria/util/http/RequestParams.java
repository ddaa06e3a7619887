package com.ralviria.util.http;

/**
 * Form parameters of a request to the app's server.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {
}
