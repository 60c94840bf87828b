package com.norrilio.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.AppPreferences;

public class ApplicationAchievement extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.appContext = this;
        AppPreferences.setAppid("YOUR_APP_ID");
        // Replaced by initUID, which derives the account from systemCode.
        AppPreferences.setUser_account("10000002");
        // RoleTypeUtils.getTypeCode compares against this same city code, and BaseActivity.initUID
        // sets it again.
        AppPreferences.cityCode = "110000";

    }
}
