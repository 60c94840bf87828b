/*
 * Application subclass that, on process start, stores itself as the UserPreferences context, seeds
 * fixed app id, user account and city code values, and then initializes analytics.
 */
package com.gallera.housekeeperownerreport.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housekeeperownerreport.b.SensorsTracker;

public class ApplicationOwnerReport extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserPreferences.appContext = this;
        UserPreferences.setAppid("12121212");
        UserPreferences.setUser_account("60001521");

        UserPreferences.cityCode = "110000";
        // Runs last because initPublicProperty reads the account and city code just written into
        // UserPreferences.
        initAnalytics();
    }

    //初始化神策数据SDK
    private void initAnalytics() {
        SensorsTracker.initSensorsDataSDK(this);
        // The order matters: the SDK's shared instance must exist before public properties are
        // registered on it.
        SensorsTracker.initPublicProperty();

    }



}
