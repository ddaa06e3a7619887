// Stand-in for the image loader, which hands on to universal-image-loader:
// builds the options of how images are shown.
package com.a.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public e_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    /** Image shown for an empty address. */
    public e_2 b(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    /** Image shown when loading fails. */
    public e_2 c(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    /** Clears the view before loading. */
    public e_2 a() {
        builder.resetViewBeforeLoading(true);
        return this;
    }

    /** Keeps images in memory. */
    public e_2 b() {
        builder.cacheInMemory(true);
        return this;
    }

    /** Keeps images on disk. */
    public e_2 c() {
        builder.cacheOnDisk(true);
        return this;
    }

    /** Turns images by their EXIF orientation. */
    public e_2 a(boolean considerExif) {
        builder.considerExifParams(considerExif);
        return this;
    }

    public e_2 d(com.a.a.b.a.e scaleType) {
        builder.imageScaleType(scaleType.type);
        return this;
    }

    public e_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public e_2 a(BitmapFactory.Options decodingOptions) {
        builder.decodingOptions(decodingOptions);
        return this;
    }

    public e_2 a(com.a.a.b.c.d displayer) {
        builder.displayer(displayer);
        return this;
    }

    public d_2 d() {
        return new d_2(builder.build());
    }
}
