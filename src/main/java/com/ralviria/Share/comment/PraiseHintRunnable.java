/*
 * Removes the captured text view from its parent when run. The view must still have a ViewGroup
 * parent at that moment.
 */
package com.ralviria.Share.comment;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 点赞后的 "+1" 提示到时移除
 */
final class PraiseHintRunnable implements Runnable {
    private final TextView oneText;

    PraiseHintRunnable(TextView oneText) {
        this.oneText = oneText;
    }

    @Override
    public void run() {
        ((ViewGroup) oneText.getParent()).removeView(oneText);
    }
}
