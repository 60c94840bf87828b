/*
 * Fills the global UserPreferences with the context, app id, account and city code once per
 * process, before any activity reads them.
 */
package com.norrilio.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class ApplicationAchievement extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserPreferences.appContext = this;
        UserPreferences.setAppid("YOUR_APP_ID");
        UserPreferences.setUser_account("10000002");
        UserPreferences.cityCode = "110000";

    }
}
