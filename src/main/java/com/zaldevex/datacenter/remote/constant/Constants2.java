/*
 * Holds public static key strings that any code can read or reassign.
 */
package com.zaldevex.datacenter.remote.constant;

/**
 * 密钥常量
 */
public class Constants2 {

    public static String key;

    public static String sharedKey = "YOUR_SHARED_KEY";
}
