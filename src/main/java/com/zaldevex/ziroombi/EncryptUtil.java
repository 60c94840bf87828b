package com.zaldevex.ziroombi;

import com.zaldevex.commonpage.gateway.DesCipherUtil;

/**
 * Encryption of the BI request bodies: DES, as the gateway's.
 */
public class EncryptUtil {

    public static String desEncrypt(String text) {
        return DesCipherUtil.encrypt(text);
    }
}
