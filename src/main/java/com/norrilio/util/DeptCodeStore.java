package com.norrilio.util;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class DeptCodeStore {

    public static String getDeptCode() {
        // Mode 0 opens the preferences file privately. Returns "" when groupCode was never stored.
        return UserPreferences.appContext.getSharedPreferences("zaldevex", 0).getString("groupCode", "");
    }

}
