/*
 * On a long press, copies the "shareContent" string from shareData to the system clipboard. It
 * returns true, so the long press counts as handled and no click is delivered after it.
 */
package com.ralviria.Share.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * 长按正文复制
 */
final class ContentLongClickListener implements View.OnLongClickListener {
    private final CommentAdapter adapter;

    ContentLongClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("shareContent", adapter.shareData.getString("shareContent")));
        return true;
    }
}
