package com.yj.yanjintour.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口数据加解密：AES/ECB/PKCS5Padding，固定 16 字节密钥，明文按 UTF-8，密文为标准 Base64（java.util.Base64）。
 * 金额（total_fee、Moneys、OrderAmount）用 encrypt 发出，音频地址和钱包余额由服务端加密、用 decrypt 解开。
 * smsEncrypt 加密 smsHide 接口返回的单个 hide 值，作为短信验证码请求的 key；smsEncrypts 加密由 hide、分隔串、token 等拼成的组合串，
 * 作为提现和绑定提现微信请求的 Key；两者与 encrypt 同一算法、同一密钥。
 * 纯 JDK 实现，后台替身直接调用本类生成和校验同样的值。
 */
public class EUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final SecretKeySpec KEY =
            new SecretKeySpec("yjTour#Api#Key16".getBytes(StandardCharsets.UTF_8), "AES");

    private static volatile EUtils instance;

    private EUtils() {
    }

    public static EUtils getInstance() {
        if (instance == null) {
            synchronized (EUtils.class) {
                if (instance == null) {
                    instance = new EUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 加密，返回 Base64 密文
     */
    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KEY);
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密 Base64 密文；不是本算法的密文时抛出 IllegalArgumentException
     */
    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            byte[] bytes = cipher.doFinal(java.util.Base64.getDecoder().decode(content.trim()));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 短信验证码请求的 key：加密 smsHide 返回的 hide
     */
    public static String smsEncrypt(String hide) {
        return encrypt(hide);
    }

    /**
     * 提现、绑定提现微信请求的 Key：加密 hide 与 token 等拼成的组合串
     */
    public static String smsEncrypts(String key) {
        return encrypt(key);
    }
}
