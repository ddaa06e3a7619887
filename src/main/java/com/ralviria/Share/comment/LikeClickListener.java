/*
 * Calls submitPraise for the adapter's shareId with type 1, which PraiseResponseHandler treats as
 * a new like.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 点赞
 */
final class LikeClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    LikeClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.submitPraise(adapter.shareId, 1);
    }
}
