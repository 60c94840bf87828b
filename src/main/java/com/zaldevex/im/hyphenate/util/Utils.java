package com.zaldevex.im.hyphenate.util;

import android.os.Build;

/**
 * 环信相关工具
 */
public class Utils {

    /**
     * 是否小米(MIUI)系统
     */
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
