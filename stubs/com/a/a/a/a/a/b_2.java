// Stand-in for the image loader, which hands on to universal-image-loader:
// the disk cache in a folder.
package com.a.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class b_2 extends UnlimitedDiskCache {
    public b_2(File directory) {
        super(directory);
    }
}
