/*
 * Application subclass that initializes the Fresco image manager with the application context when
 * the process starts.
 */
package com.gallera.housekeeperdecoration

import android.app.Application

import com.zaldevex.commonlib.ziroomimage.FrescoImageManager

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        FrescoImageManager.init(this)
    }
}
