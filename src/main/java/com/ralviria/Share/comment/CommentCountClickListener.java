/*
 * Switches the adapter to tab 1 and calls notifyDataSetChanged so the list redraws for that tab.
 * PraiseCountClickListener does the same with tab 2.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 评论标签：列出评论
 */
final class CommentCountClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    CommentCountClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.setTab(1);
        adapter.notifyDataSetChanged();
    }
}
