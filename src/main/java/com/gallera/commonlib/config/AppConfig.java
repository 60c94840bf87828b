package com.gallera.commonlib.config;

/**
 * The logged-in user's role as the pages read it: which role the requests name
 * (userRole/operatorRole/role), how many organisation levels the filters show (filterLevel,
 * 1 to 3), which job class (jobCode 1 to 3, 0 none) and role type the pages are laid out for.
 * MathRole sets them from the contrast job code that login gives.
 */
public class AppConfig {
    public static int userRole;
    public static int operatorRole;
    public static int role;
    public static int roleType;
    public static int filterLevel;
    public static int jobCode;
    public static int appType;
    public static int versionCode;
    public static int checkCanClickMode;
    /** The contrast job code the roles were last matched from. */
    public static String contrastJobCode = "";

    /**
     * Matches the roles to the contrast job code. The sources hold no table from job codes to
     * roles, so every code is matched to the base role (all 0: a steward with no organisation
     * levels); the code itself is kept for the requests that send it.
     */
    public static void MathRole(String contrastJobCode) {
        AppConfig.contrastJobCode = contrastJobCode == null ? "" : contrastJobCode;
        userRole = 0;
        operatorRole = 0;
        role = 0;
        roleType = 0;
        filterLevel = 0;
        jobCode = 0;
    }
}
