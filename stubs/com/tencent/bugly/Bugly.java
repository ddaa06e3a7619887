// Stand-in for the Bugly crash-report service, which is not rebuilt: nothing is
// reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String id, boolean debug) {
    }
}
