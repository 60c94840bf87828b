package com.zaldevex.commonlib.utils;

import com.zaldevex.commonpage.gateway.DesCipherUtil;

/**
 * Encrypts request bodies for the gateway (DES, hex text).
 */
public class EncryptUtils {

    public static String desEncrypt(String text) {
        return DesCipherUtil.encrypt(text);
    }
}
