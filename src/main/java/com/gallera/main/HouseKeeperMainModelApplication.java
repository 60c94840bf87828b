/*
 * Sets up the main module's process: installs MultiDex before startup, registers the context
 * holder and Fresco image loading on create, and clears Fresco's memory caches at termination and
 * at selected memory-trim levels.
 */
package com.gallera.main;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zaldevex.commonlib.a.ContextHolder2;
import com.zaldevex.commonlib.ziroomimage.FrescoImageManager;

import okhttp3.OkHttpClient;

public class HouseKeeperMainModelApplication extends Application implements Thread.UncaughtExceptionHandler {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder2.setContext(this);
        FrescoImageManager.init(this, new OkHttpClient());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Waits two seconds, then ends the process with status 2; an interrupt cuts the wait
            // short and re-sets the interrupt flag.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        System.exit(2);
    }

    @Override
    public void onTerminate() {
        Fresco.getImagePipeline().clearMemoryCaches();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Other levels, such as the running-low ones and UI_HIDDEN, fall to default and keep the
        // caches.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                if (Fresco.getImagePipeline() != null) {
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load by then.
        MultiDex.install(base);
    }
}
