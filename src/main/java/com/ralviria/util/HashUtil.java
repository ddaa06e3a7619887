/*
 * Hashes the text's UTF-8 bytes with MD5. BigInteger with signum 1 reads the digest as positive,
 * and %032x pads back the leading zeros that a plain toString would drop.
 */
package com.ralviria.util;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 请求签名：MD5 的 32 位小写十六进制
 */
public final class HashUtil {

    public static String encode(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
