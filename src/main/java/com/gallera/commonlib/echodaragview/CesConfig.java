package com.gallera.commonlib.echodaragview;

/**
 * The customer-service (echo) system's sign-in values that the service home passes on to its web
 * page. Nothing in the tree sets them, so they stay empty.
 */
public class CesConfig {

    private static String ptoken = "";
    private static String roleCode = "";

    public static String getPtoken() {
        return ptoken;
    }

    public static String getRoleCode() {
        return roleCode;
    }
}
