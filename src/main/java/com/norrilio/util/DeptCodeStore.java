package com.norrilio.util;

import com.jaltero.baselibrary.app.AppGlobals;

public class DeptCodeStore {

    public static String getDeptCode() {
        // Mode 0 opens the preferences file privately. Returns "" when groupCode was never stored.
        return AppGlobals.appContext.getSharedPreferences("zaldevex", 0).getString("groupCode", "");
    }

}
