/*
 * Switches the adapter to tab 2 and calls notifyDataSetChanged so the list redraws for that tab.
 * CommentCountClickListener uses tab 1.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 赞标签：列出点赞的人
 */
final class PraiseCountClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    PraiseCountClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.setTab(2);
        adapter.notifyDataSetChanged();
    }
}
