/*
 * On a click, opens the image pager at index 0 with a one-element array holding the "avatar"
 * string from the adapter's shareData bundle.
 */
package com.ralviria.Share.comment;

import android.view.View;

/**
 * 说说作者头像：大图查看
 */
final class AvatarClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;

    AvatarClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommentAdapter.openImagePager(adapter, 0, new String[]{adapter.shareData.getString("avatar")});
    }
}
