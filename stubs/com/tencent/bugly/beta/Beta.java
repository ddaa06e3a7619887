// Stand-in for Bugly's upgrade and patch service, which is not rebuilt: no patch is ever
// installed.
package com.tencent.bugly.beta;

import com.tencent.tinker.loader.app.DefaultApplicationLike;

public class Beta {
    public static void installTinker(DefaultApplicationLike applicationLike) {
    }
}
