package com.gallera.login.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.AppPreferences;

public class ApplicationLogin extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Gives the preferences the application context and the fixed values used in interface
        // request headers.
        AppPreferences.appContext = this;
        //接口请求头
        AppPreferences.setAppid("YOUR_APP_ID");
        AppPreferences.setUser_account("10000000");
        AppPreferences.currentCityCode = "110000";
    }
}
