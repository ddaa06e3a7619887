// Stand-in for the image loader, which hands on to universal-image-loader:
// how one image is shown.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** The plain options. */
    public static d_2 t() {
        return new d_2(DisplayImageOptions.createSimple());
    }
}
