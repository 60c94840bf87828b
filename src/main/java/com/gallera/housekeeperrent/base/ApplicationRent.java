package com.gallera.housekeeperrent.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class ApplicationRent extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Seeds UserPreferences at startup. initUID in BaseActivity later overwrites the account
        // and city code.
        UserPreferences.appContext=this;
        UserPreferences.setAppid("12121212");

        UserPreferences.setUser_account("10000002");
        UserPreferences.cityCode = "110000";
    }
}
