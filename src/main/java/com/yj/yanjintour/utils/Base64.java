/*
 * Hashes a string's UTF-8 bytes with the JDK's MessageDigest and returns the digest as fixed-width
 * hex.
 */
package com.yj.yanjintour.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要（纯 JDK，后台替身用同一方法校验）
 */
public class Base64 {

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制
     */
    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the BigInteger non-negative, and %032x pads with leading zeros, so a
            // digest whose first byte is zero still yields 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen; it is
            // rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
