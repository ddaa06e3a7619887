// Stand-in for the image loader, which hands on to universal-image-loader:
// the memory cache.
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
