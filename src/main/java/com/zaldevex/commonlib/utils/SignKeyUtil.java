package com.zaldevex.commonlib.utils;

/**
 * 签名密钥
 */
public class SignKeyUtil {

    // Placeholder: the real key is not given by the tree.
    private static final String HOUSE_KEY = "YOUR_HOUSE_KEY";

    /**
     * The key appended to the sorted parameters before the request sign is hashed.
     */
    public static String getHouseKey() {
        return HOUSE_KEY;
    }
}
