package com.gallera.zra.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class ApplicationZra extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // UserPreferences gets the application context here, before any activity starts, so it
        // outlives every screen.
        UserPreferences.appContext = this;
    }
}
