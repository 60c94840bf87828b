/*
 * Holds a shared static web base URL that updateWebUrl replaces according to an environment
 * number.
 */
package com.garbevia.base;

public class WebUrlConfig {
    public static String webUrl = "https://gtoread.example/";

    // 默认环境
    public static int defaultEnv = 1;
    // 当前环境
    public static int currentEnv = 2;

    /**
     * Values 1 and 2 each select their own URL. 3 and every other value select the URL that webUrl
     * starts with.
     */
    public static void updateWebUrl(int env) {
        if (env == 1) {
            webUrl = "https://ttoread.example/";
        } else if (env == 2) {
            webUrl = "https://qtoread.example/";
        } else if (env == 3) {
            webUrl = "https://gtoread.example/";
        } else {
            webUrl = "https://gtoread.example/";
        }
    }
}
