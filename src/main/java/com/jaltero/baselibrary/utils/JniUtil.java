/*
 * Loads the native library so that getKeyFromC can be called.
 */
package com.jaltero.baselibrary.utils;

public class JniUtil {
    // 加载native库
    static {
        System.loadLibrary("zaldevexC");
    }

    // 从native层获取签名用的密钥
    public static native String getKeyFromC();

}
