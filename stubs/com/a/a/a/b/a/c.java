package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/**
 * Stand-in for the image loader, which hands on to universal-image-loader:
 * the memory cache.
 */
public class c extends WeakMemoryCache {
}
