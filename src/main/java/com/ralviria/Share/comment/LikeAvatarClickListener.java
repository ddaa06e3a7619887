/*
 * Opens the image pager on the avatar of the like at the captured position. Index 0 of likes holds
 * a null placeholder, so the position must be 1 or more.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 点赞者头像：大图查看
 */
final class LikeAvatarClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;
    private final int position;

    LikeAvatarClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CommentAdapter.openImagePager(adapter, 0, new String[]{adapter.likes.get(position).getAvatar()});
    }
}
