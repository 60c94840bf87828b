/*
 * Decides manager status from the stored steward type: true whenever that text lacks the word 管家.
 */
package com.gallera.housekeeperrent.findhouse.util;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class RoleUtils {

    /**
     * 管家类型中不含“管家”时视为管理者
     */
    public static boolean isManager() {
        String stewardType = UserPreferences.getStewardType();
        return !stewardType.contains("管家");
    }
}
