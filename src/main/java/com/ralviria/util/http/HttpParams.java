package com.ralviria.util.http;

import com.loopj.android.http.RequestParams;

/**
 * The parameters HttpHelper posts: request parameters under the name the rank screen uses.
 */
public class HttpParams extends RequestParams {
}
