package com.zaldevex.commonlib.utils;

/**
 * The server environment the common library's pages and requests use: 2 test, 3 pre-release,
 * 4 release (the app sets it from its own environment at start).
 */
public class EnvironmentUtils {
    private static int sEnvironment = 4;

    public static int getsEnvironment() {
        return sEnvironment;
    }

    public static void setsEnvironment(int environment) {
        sEnvironment = environment;
    }
}
