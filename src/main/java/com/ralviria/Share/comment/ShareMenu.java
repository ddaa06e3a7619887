/*
 * The text is built once in the constructor: the content alone, or the content with the url on a
 * second line. show sends that text as plain text through the system chooser each time it is
 * called.
 */
package com.ralviria.Share.comment;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享菜单：把说说的文字和地址交给系统的分享选择
 */
final class ShareMenu {
    private final Activity activity;
    private final String text;

    ShareMenu(Activity activity, String content, String url) {
        this.activity = activity;
        this.text = url == null ? content : content + "\n" + url;
    }

    void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
