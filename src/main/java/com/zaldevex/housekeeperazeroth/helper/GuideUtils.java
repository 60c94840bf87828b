/*
 * Records which screens have shown their first-use guide in the "guide_pref" SharedPreferences
 * file. Under each prefsKey, names are stored as one "|"-separated string. setIsGuided appends a
 * name, and activityIsGuided scans the stored names case-insensitively. Reads go through
 * UserPreferences.appContext, while the write uses the passed context; both open the same file by
 * name.
 */
package com.zaldevex.housekeeperazeroth.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;

/**
 * 工具类--新手引导
 * */
public class GuideUtils {

    /**
     * 判断当前activity是否已经完成新手引导
     * */
    public static boolean activityIsGuided(Context context, String simpleName, String prefsKey) {

        if (context == null || HousekeeperUtils.isEmpty(simpleName))
            return false;

        SharedPreferences sp = UserPreferences.appContext.getSharedPreferences("guide_pref", Context.MODE_PRIVATE);

        String primeStr = sp.getString(prefsKey, "");
        // The pipe is escaped because split takes a regex. An empty stored value splits to a
        // single empty element, which never matches a non-empty name.
        String[] strArr = primeStr.split("\\|");
        for (String activityName:strArr) {

            if (simpleName.equalsIgnoreCase(activityName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设定activity已经完成新手引导
     * */
    public static void setIsGuided(Context context, String simpleName, String prefsKey) {

        if (context == null || HousekeeperUtils.isEmpty(simpleName))
            return;

        SharedPreferences sp = UserPreferences.appContext.getSharedPreferences("guide_pref", Context.MODE_PRIVATE);

        String primeStr = sp.getString(prefsKey, "");

        StringBuilder sb = new StringBuilder(primeStr);
        // The name is appended unconditionally, so repeat calls store duplicates and the value
        // starts with "|"; the leading empty element does not affect lookup.
        sb.append("|").append(simpleName);

        // commit writes synchronously before returning, so an immediate activityIsGuided call sees
        // the new name.
        context.getSharedPreferences("guide_pref",Context.MODE_PRIVATE).
                edit().
                putString(prefsKey, sb.toString()).
                commit();
    }
}
