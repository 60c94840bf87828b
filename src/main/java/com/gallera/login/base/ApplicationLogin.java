/*
 * Seeds the static UserPreferences values at process start, so later readers find the app context,
 * app id, account and city code already set.
 */
package com.gallera.login.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class ApplicationLogin extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserPreferences.appContext = this;
        //接口请求头
        UserPreferences.setAppid("YOUR_APP_ID");
        UserPreferences.setUser_account("10000000");
        UserPreferences.cityCode = "110000";
    }
}
