// Stand-in for the image loader, which hands on to universal-image-loader:
// how an image is scaled while decoding.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {
    public static final e d = new e(ImageScaleType.IN_SAMPLE_INT);
    public static final e f = new e(ImageScaleType.EXACTLY_STRETCHED);

    public final ImageScaleType type;

    private e(ImageScaleType type) {
        this.type = type;
    }
}
