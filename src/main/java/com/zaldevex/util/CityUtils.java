/*
 * Reports whether the city code stored in UserPreferences is one of five supported codes.
 */
package com.zaldevex.util;

import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * @desc 判断城市是否有效
 */

public class CityUtils {
    public static boolean isValidCity() {
        // cityType only records which case matched; any code outside the five cases leaves -1, and
        // the method returns false.
        int cityType = -1;
        // This is a String switch, so a null code would throw NullPointerException.
        switch (UserPreferences.getCityCode()) {
            case "110000":
                //北京
                cityType = 0;
                break;
            case "310000":
                //上海
                cityType = 1;
                break;
            case "120000":
                //天津
                cityType = 2;
                break;
            case "510100":
                //成都
                cityType = 3;
                break;
            case "420100":
                //武汉
                cityType = 4;
                break;
            default:
                cityType = -1;
                break;
        }

        if (cityType == 0 || cityType == 1 || cityType == 2 || cityType == 3||cityType == 4) {
            return true;
        }

        return false;

    }
}
