/*
 * Application subclass built on MultiDexApplication that adds nothing to its startup.
 */
package com.gallera.housingaudit.base;

import androidx.multidex.MultiDexApplication;

/**
 * 房源审核模块application
 */
public class ApplicationHousingAudit extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
