package com.zaldevex.commonlib.utils;

import com.zaldevex.commonpage.gateway.DesCipherUtil;

/**
 * Decrypts the gateway's answers (DES, hex text).
 */
public class CryptoUtils {

    public static String desDecrypt(String text) {
        return DesCipherUtil.decrypt(text);
    }
}
