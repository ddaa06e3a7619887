/*
 * On every click, passes the adapter and its shareId to CommentAdapter.submitShareRequest.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 本人说说：删除
 */
final class PullClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    PullClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommentAdapter.submitShareRequest(adapter, adapter.shareId);
    }
}
