/*
 * Calls submitPraise with type 0. PraiseResponseHandler treats any type other than 1 as removing
 * the like.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 已赞时再点：取消点赞
 */
final class LikedClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    LikedClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.submitPraise(adapter.shareId, 0);
    }
}
