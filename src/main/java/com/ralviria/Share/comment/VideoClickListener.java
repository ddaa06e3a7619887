/*
 * On a click, opens the stored url with an ACTION_VIEW intent from the adapter's context, so the
 * system chooses the app that handles it. The url is parsed only at click time.
 */
package com.ralviria.Share.comment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 视频封面：打开视频地址
 */
final class VideoClickListener implements View.OnClickListener {
    private final CommentAdapter adapter;
    private final String url;

    VideoClickListener(CommentAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
