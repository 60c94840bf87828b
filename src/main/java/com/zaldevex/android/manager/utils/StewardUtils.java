/*
 * Decides from the stored steward type string whether the current user holds any of four steward
 * roles.
 */
package com.zaldevex.android.manager.utils;

import com.jaltero.baselibrary.prefs.UserPreferences;

@SuppressWarnings("ALL")
public class StewardUtils {

    /**
     * 是否收房管家、业主管家、渠道管家或者直收管家
     */
    public static boolean isReceivKeeperOrOwnerKeeper() {
        // contains is a substring test, so any type string that includes one of the four labels
        // matches.
        return UserPreferences.getStewardType().contains("收房管家")||UserPreferences.getStewardType().contains("业主管家")||UserPreferences.getStewardType().contains("渠道管家")||UserPreferences.getStewardType().contains("直收管家");

    }

}
