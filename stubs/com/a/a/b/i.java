// Stand-in for the image loader, which hands on to universal-image-loader:
// builds the loader's configuration. The settings without an argument other than a() and b()
// keep universal-image-loader's defaults.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class i {
    private final ImageLoaderConfiguration.Builder builder;

    public i(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Loads below the normal thread priority. */
    public i a() {
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        return this;
    }

    /** Keeps one size of each image in memory. */
    public i b() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public i c() {
        return this;
    }

    public i d() {
        return this;
    }

    public i e() {
        return this;
    }

    public i f() {
        return this;
    }

    public i g() {
        return this;
    }

    public i h() {
        return this;
    }

    public i a(com.a.a.a.b.a.c memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    public i a(com.a.a.b.a.h order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    public i a(com.a.a.a.a.a.b_2 diskCache) {
        builder.diskCache(diskCache);
        return this;
    }

    public i a(d_2 defaultOptions) {
        builder.defaultDisplayImageOptions(defaultOptions.options);
        return this;
    }

    public i a(com.a.a.b.d.a_2 downloader) {
        builder.imageDownloader(downloader);
        return this;
    }

    public g i() {
        return new g(builder.build());
    }
}
