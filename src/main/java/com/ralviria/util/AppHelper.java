/*
 * An eager singleton whose init takes the application context and ignores it, so calling init any
 * number of times changes nothing.
 */
package com.ralviria.util;

import android.content.Context;

/**
 * Initialised once the app has started. Nothing in the app's files asks it for anything, so it
 * keeps nothing.
 */
public class AppHelper {
    private static final AppHelper instance = new AppHelper();

    public static AppHelper getInstance() {
        return instance;
    }

    public void init(Context applicationContext) {
    }
}
