package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for the Bugly crash-report service, which is not rebuilt: nothing is
 * reported.
 */
public class Bugly {
    public static void init(Context context, String id, boolean debug) {
    }
}
