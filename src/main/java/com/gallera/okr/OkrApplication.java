/*
 * Sets up app-wide state at start: it stores the application context in ContextHolder2 and starts
 * Fresco's image pipeline with an OkHttp client. It frees Fresco's memory caches when the process
 * terminates or when the system asks to trim memory at the listed levels.
 */
package com.gallera.okr;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zaldevex.commonlib.a.ContextHolder2;
import com.zaldevex.commonlib.ziroomimage.FrescoImageManager;

import okhttp3.OkHttpClient;

public class OkrApplication extends Application implements Thread.UncaughtExceptionHandler {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder2.setContext(this);
        FrescoImageManager.init(this, new OkHttpClient());

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // When called, the handler waits two seconds and then exits with status 2, even if the
            // wait is interrupted.
            Thread.sleep(2000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here.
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
        // Levels not listed, such as TRIM_MEMORY_UI_HIDDEN or the running levels, keep the caches.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                if (Fresco.getImagePipeline() != null) {
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs here because attachBaseContext comes before onCreate, so classes from
        // secondary dex files can load during onCreate.
        MultiDex.install(base);
    }

}
