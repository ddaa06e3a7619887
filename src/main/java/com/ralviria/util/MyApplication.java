/*
 * Its only work is the constructor, which passes Tinker's enable-all flag and the fully qualified
 * name of the delegate class; that name must match MyApplicationLike's real package and class
 * name.
 */
package com.ralviria.util;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application the manifest names: Tinker's host, which hands the app's start on to
 * MyApplicationLike.
 */
public class MyApplication extends TinkerApplication {
    public MyApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.ralviria.util.MyApplicationLike");
    }
}
