// Stand-in for Tinker's ShareConstants (hot-fix patching is not rebuilt): the patch kinds a
// TinkerApplication is told to enable.
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {
    /** Every kind of patch enabled. */
    public static final int TINKER_ENABLE_ALL = 7;

    private ShareConstants() {
    }
}
