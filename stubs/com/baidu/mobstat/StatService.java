// Stand-in for the Baidu statistics SDK's StatService (not served here): a usage-statistics
// service, plain: page views are not sent anywhere.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void onResume(Context context) {
    }
}
