/*
 * Whole seconds since the epoch, truncated: 1999 ms gives 1.
 */
package com.ralviria.util;

import java.util.Date;

/**
 * 请求时间：签名用的秒数
 */
public final class TimeHelper {

    public static String currentTime() {
        return String.valueOf(new Date().getTime() / 1000);
    }
}
