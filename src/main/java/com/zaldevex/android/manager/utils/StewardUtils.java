package com.zaldevex.android.manager.utils;

import com.jaltero.baselibrary.config.AppPreferences;

@SuppressWarnings("ALL")
public class StewardUtils {

    /**
     * 是否收房管家、业主管家、渠道管家或者直收管家
     */
    public static boolean isReceivKeeperOrOwnerKeeper() {
        // True when the steward type contains any of the four titles. contains matches substrings,
        // so a combined title listing one of them also counts.
        return AppPreferences.getStewardType().contains("收房管家")||AppPreferences.getStewardType().contains("业主管家")||AppPreferences.getStewardType().contains("渠道管家")||AppPreferences.getStewardType().contains("直收管家");

    }

}
