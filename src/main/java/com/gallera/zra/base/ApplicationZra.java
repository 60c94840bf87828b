package com.gallera.zra.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.AppPreferences;

public class ApplicationZra extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // AppPreferences gets the application context here, before any activity starts, so it
        // outlives every screen.
        AppPreferences.appContext = this;
    }
}
