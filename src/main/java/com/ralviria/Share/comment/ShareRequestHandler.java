/*
 * Finishes the adapter's activity once the delete succeeds. Only onSuccess is overridden, so a
 * failed request leaves the screen open.
 */
package com.ralviria.Share.comment;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * 删除说说的结果：关闭详情
 */
final class ShareRequestHandler extends JsonHttpResponseHandler {
    private final CommentAdapter adapter;

    ShareRequestHandler(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        adapter.activity.finish();
    }
}
