/*
 * Sets shared static user settings to fixed values when the process starts, then initialises event
 * tracking: the SDK setup runs first and the public properties are set after it.
 */
package com.garbevia.base;

import androidx.multidex.MultiDexApplication;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;

public class ApplicationConfigure extends MultiDexApplication {
    private static ApplicationConfigure instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Application object is stored here rather than an Activity, so this context lives as
        // long as the process.
        UserPreferences.appContext = this;
        UserPreferences.setAppid("12121212");
        UserPreferences.setUser_account("60000001");
        UserPreferences.cityCode = "110000";

        initTracking();
    }

    public static ApplicationConfigure getInstance() {
        // Returns the value last passed to setInstance.
        return instance;
    }

    public void setInstance(ApplicationConfigure instance) {
        ApplicationConfigure.instance = instance;
    }


    /**
     * 埋点配置
     */
    private void initTracking() {
        TrackManager.initSensorsDataSDK(this,true);
        TrackManager.initPublicProperty();

    }
}
