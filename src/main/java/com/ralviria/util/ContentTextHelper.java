package com.ralviria.util;

import android.widget.TextView;

/**
 * 说说正文：链接可点，正文不抢列表焦点
 */
public final class ContentTextHelper {

    /**
     * Changes focusability only and leaves the text and its links untouched.
     */
    public static void setup(TextView content) {
        content.setFocusable(false);
    }
}
