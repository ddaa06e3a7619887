/*
 * On a click, builds a new ShareMenu from the adapter's context, its shareContent and the stored
 * url, keeps it in adapter.shareMenu and shows it. A picture post shares the first entry of its
 * url list; an empty list gives a null url, so only the text is shared.
 */
package com.ralviria.Share.comment;

import android.view.View;

import java.util.ArrayList;

/**
 * 转发：通过分享菜单分享说说
 */
final class ForwardClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;
    private final String url;

    // 视频说说：分享视频地址，封面不随文字分享
    ForwardClickListener(CommentAdapter adapter, String thumbImage, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    // 图片说说：分享第一张图
    ForwardClickListener(CommentAdapter adapter, ArrayList<String> urls) {
        this(adapter, null, urls.isEmpty() ? null : urls.get(0));
    }

    @Override
    public void onClick(View v) {
        adapter.shareMenu = new ShareMenu(adapter.context, adapter.shareContent, url);
        adapter.shareMenu.show();
    }
}
