/*
 * Reads the group code from the app's private shared preferences through the context held by
 * UserPreferences.
 */
package com.norrilio.util;

import android.content.Context;
import com.jaltero.baselibrary.prefs.UserPreferences;

public class DeptCodeStore {

    public static String getDeptCode() {
        // Returns "" when groupCode was never stored.
        return UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("groupCode", "");
    }

}
