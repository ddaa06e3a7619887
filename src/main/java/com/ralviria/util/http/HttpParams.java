package com.ralviria.util.http;

/**
 * The parameters HttpHelper posts: request parameters under the name the rank screen uses.
 */
public class HttpParams extends RequestParams {
}
