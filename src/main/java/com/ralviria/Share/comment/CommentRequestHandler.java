/*
 * After the server accepts a delete, removes the row at the stored index from the adapter's
 * comments, lowers "commentnum" in shareData by one and redraws. The index was captured at click
 * time, so the list must not have shifted in between. Only onSuccess is overridden, so a failure
 * changes nothing here.
 */
package com.ralviria.Share.comment;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * 删除评论的结果：去掉那一行，评论数减一
 */
final class CommentRequestHandler extends JsonHttpResponseHandler {
    private final CommentAdapter adapter;
    private final int index;

    CommentRequestHandler(CommentAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        adapter.comments.remove(index);
        adapter.shareData.putInt("commentnum", adapter.shareData.getInt("commentnum") - 1);
        adapter.notifyDataSetChanged();
    }
}
