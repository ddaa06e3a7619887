// Stand-in for Bugly's upgrade and patch service, which is not rebuilt: no patch is ever
// installed and no newer version is ever offered.
package com.tencent.bugly.beta;

import com.tencent.tinker.loader.app.DefaultApplicationLike;

public class Beta {
    public static void installTinker(DefaultApplicationLike applicationLike) {
    }

    /** Asks for a newer version of the app; true when one is offered (the service then offers it itself). */
    public static boolean checkUpgrade() {
        return false;
    }
}
