/*
 * Sends a delete request for the comment at the captured position. It does so only when a user is
 * signed in and that user's id equals the comment's author id; other clicks do nothing.
 */
package com.ralviria.Share.comment;

import android.view.View;

import com.ralviria.JavaBean.Share.CommentData;
import com.ralviria.util.UserInfo;

/**
 * 点自己的评论：删除
 */
final class CommentItemClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;
    private final int position;

    CommentItemClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CommentData comment = adapter.comments.get(position);
        // The null check comes first, so a click with no signed-in user never reaches getUserId. A
        // comment with a null author id simply fails the equals test.
        if (UserInfo.user != null && UserInfo.user.getUserId().equals(comment.getUserId())) {
            CommentAdapter.submitCommentRequest(adapter, comment.getCommentId(), position);
        }
    }
}
