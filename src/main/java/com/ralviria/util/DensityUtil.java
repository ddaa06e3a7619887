/*
 * Converts dp to whole pixels with the system density, rounding half up: 3 dp at density 1.5 gives
 * 4.5 + 0.5, which is 5.
 */
package com.ralviria.util;

import android.content.res.Resources;

public final class DensityUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
