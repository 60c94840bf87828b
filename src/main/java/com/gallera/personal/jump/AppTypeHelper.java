/*
 * Maps the running app's package name, read from the given Context, to an app-type code: an int
 * from getAppType and a string code from getTrackAppType, with a fallback for any other package.
 */
package com.gallera.personal.jump;

import android.content.Context;

/**
 * @Description: app类型辅助类
 */

public class AppTypeHelper {

    /**
     * 管家App
     */
    public static String managerPackage = "com.zaldevex.android.manager";
    public static int managerAppType = 0;

    /**
     * 住房综合app
     */
    public static String houseConfigPackage = "com.zaldevex.houseconfig";
    public static int houseConfigAppType = 1;

    /**
     * 设计师App
     */
    public static String designPackage = "com.zaldevex.design";

    /**
     * 其他App
     */
    public static int defaultAppType = 2;


    public static int getAppType(Context context) {
        if (managerPackage.equals(context.getPackageName())) {
            return managerAppType;
        } else if (houseConfigPackage.equals(context.getPackageName())) {
            return houseConfigAppType;
        }
        return defaultAppType;
    }

    /**
     * This uses its own string codes, not the int fields. For example, the house-config package
     * gives "3" here but 1 from getAppType, and any other package gives "21".
     */
    public static String getTrackAppType(Context context) {
        if (managerPackage.equals(context.getPackageName())) {
            return "2";
        } else if (houseConfigPackage.equals(context.getPackageName())) {
            return "3";
        }
        return "21";
    }


}
