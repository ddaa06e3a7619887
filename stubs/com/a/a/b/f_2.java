// Stand-in for the image loader, which hands on to universal-image-loader:
// the loader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {
    private static final f_2 instance = new f_2();

    public static f_2 a() {
        return instance;
    }

    public void a(g configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** Shows the image at that address in the view. */
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }
}
