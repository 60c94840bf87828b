package com.gallera.maintenance.delivery.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.AppPreferences;

public class ApplicationDelivery extends MultiDexApplication {
   
    @Override
	public void onCreate() {
		// Runs once per process before any activity starts, so these globals hold defaults from
		// the first screen on.
		super.onCreate();
		AppPreferences.appContext = this;
		AppPreferences.setAppid("12121212");
		AppPreferences.setUser_account("10000002");
		AppPreferences.cityCode = "110000";
	}
	
}
