package com.gallera.housekeeperrent.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.AppPreferences;

public class ApplicationRent extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Seeds AppPreferences at startup. initUID in BaseActivity later overwrites the account
        // and city code.
        AppPreferences.appContext=this;
        AppPreferences.setAppid("12121212");

        AppPreferences.setUser_account("10000002");
        AppPreferences.cityCode = "110000";
    }
}
