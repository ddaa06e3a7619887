// Stand-in for the image loader, which hands on to universal-image-loader:
// fetches images by address (http, file, content, assets, drawable).
package com.a.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a_2 extends BaseImageDownloader {
    public a_2(Context context, byte unused) {
        super(context);
    }
}
