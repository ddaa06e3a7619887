package com.ralviria.util;

import android.content.Context;

/**
 * Holds the application context once the app has started.
 */
public class AppHelper {
    private static final AppHelper instance = new AppHelper();
    private Context context;

    public static AppHelper getInstance() {
        return instance;
    }

    public void init(Context applicationContext) {
        context = applicationContext;
    }
}
