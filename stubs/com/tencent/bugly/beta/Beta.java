// Stand-in for Bugly's upgrade and patch service, which is not rebuilt: no patch is ever
// installed and no newer version is ever offered.
package com.tencent.bugly.beta;

import com.tencent.tinker.loader.app.DefaultApplicationLike;

public class Beta {
    public static void installTinker(DefaultApplicationLike applicationLike) {
    }

    /** Asks for a newer version of the app; gives its version name, or null when there is none. */
    public static String checkUpgrade() {
        return null;
    }
}
