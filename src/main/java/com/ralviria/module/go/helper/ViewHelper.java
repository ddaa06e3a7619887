package com.ralviria.module.go.helper;

import android.view.View;

/**
 * Small view changes the screens share.
 */
public class ViewHelper {

    /**
     * Shows a title bar button that the layout keeps hidden on other screens.
     */
    public static void updateView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
