/*
 * Application subclass based on MultiDexApplication that adds nothing to startup beyond calling
 * the superclass.
 */
package com.gallera.management.base;

import androidx.multidex.MultiDexApplication;

public class ApplicationManagement extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
