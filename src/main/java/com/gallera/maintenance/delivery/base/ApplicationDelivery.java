/*
 * Seeds shared UserPreferences values once at process start, in onCreate, before any activity can
 * read them.
 */
package com.gallera.maintenance.delivery.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class ApplicationDelivery extends MultiDexApplication {
   
    @Override
	public void onCreate() {
		super.onCreate();
		UserPreferences.appContext = this;
		UserPreferences.setAppid("12121212");
		UserPreferences.setUser_account("10000002");
		UserPreferences.cityCode = "110000";
	}
	
}
