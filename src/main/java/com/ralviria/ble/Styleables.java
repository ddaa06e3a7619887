package com.ralviria.ble;

import com.rider_kool_l8.ble.R;

/**
 * The attribute arrays the custom views read, each in the index order the view reads it
 * (res/values/attrs.xml declares them in that order).
 */
public final class Styleables {
    /** 0 roundWidth (corner radius x), 1 roundHeight (corner radius y). */
    public static final int[] RoundAngleImageView = R.styleable.RoundAngleImageView;
    /**
     * 0 roundColor, 1 roundProgressColor, 2 roundWidth, 3 textColor, 4 textSize, 5 max,
     * 6 textIsDisplayable, 7 progressStyle (STROKE or FILL).
     */
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;

    private Styleables() {
    }
}
