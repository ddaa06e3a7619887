package com.ralviria.util;

import android.view.MotionEvent;

/**
 * Set on a MyGridView to receive the touches that hit none of its items.
 */
public interface TouchInterceptor {

    /** Returns whether the touch was consumed. */
    boolean onTouchOutsideItems(MotionEvent event);
}
