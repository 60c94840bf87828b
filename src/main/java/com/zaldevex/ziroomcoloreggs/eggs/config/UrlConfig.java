/*
 * Keeps the candidate base hosts and copies one of them into the shared, mutable currentHost field
 * according to the integer returned by EnvironmentUtils.getsEnvironment(). The choice is made once
 * when the class loads. currentHost changes later only when updateWeb() runs again or when a
 * caller assigns the public field directly.
 */
package com.zaldevex.ziroomcoloreggs.eggs.config;

import com.zaldevex.commonlib.utils.EnvironmentUtils;

public class UrlConfig {
    public static String dtoHost = "https://dtoread.service.example/";
    public static String ttoHost = "https://ttoread.service.example/";
    public static String mktTtoHost = "http://ttoread.mkt.service.example/";
    public static String qtoHost = "http://qtoread.service.example/";
    public static String ktoHost = "https://ktoread.service.example";
    public static String ztoHost = "https://ztoread.service.example/";

    /**
     * Static initialisers run in textual order, so every host field above is already set when the
     * static block below overwrites this default.
     */
    public static String currentHost = ztoHost;

    static {
        updateWeb();
    }

    // Picks the host for the current environment code; unknown codes fall back to ztoHost.
    public static void updateWeb() {
        // getsEnvironment() is called again for each branch tested, so a code of 4 or an unlisted
        // code costs six calls.
        if (1 == EnvironmentUtils.getsEnvironment()) {
            currentHost = dtoHost;
        } else if (2 == EnvironmentUtils.getsEnvironment()) {
            currentHost = ttoHost;
        } else if (5 == EnvironmentUtils.getsEnvironment()) {
            currentHost = mktTtoHost;
        } else if (3 == EnvironmentUtils.getsEnvironment()) {
            currentHost = qtoHost;
        } else if (6 == EnvironmentUtils.getsEnvironment()) {
            currentHost = ktoHost;
        } else if (4 == EnvironmentUtils.getsEnvironment()) {
            currentHost = ztoHost;
        } else {
            currentHost = ztoHost;
        }
    }

}
