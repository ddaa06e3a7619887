package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's start-up; the map engine is not rebuilt.
 */
public class SDKInitializer {
    public static void initialize(Context applicationContext) {
    }
}
