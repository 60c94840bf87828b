/*
 * Supplies Fresco memory cache parameters whose size limit follows the app's memory class from
 * ActivityManager, while the other four limits are fixed constants.
 */
package com.zaldevex.android.manager.utils;

import android.app.ActivityManager;
import android.util.Log;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class CacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private final ActivityManager activityManager;

    public CacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * Builds a new parameter object on each call, so the memory class is read again every time.
     */
    @Override
    public MemoryCacheParams get() {
        return new MemoryCacheParams(
                computeMaxCacheSize(),
                32,
                4194304,
                5,
                Integer.MAX_VALUE);
    }

    /**
     * Maps the memory class to a size band: a class of 192 is below 256 MB and gives 16 MB, while
     * 512 gives 536870912 / 4 = 134217728 bytes.
     */
    private int computeMaxCacheSize() {
        final int MB = 1048576;
        final int maxMemory = Math.min(activityManager.getMemoryClass() * MB, Integer.MAX_VALUE);
        Log.e("maxMemory", maxMemory + "MB");
        if (maxMemory < 32 * MB) {
            return 4 * MB;
        } else if (maxMemory < 64 * MB) {
            return 6 * MB;
        } else if (maxMemory < 128 * MB) {
            return 8 * MB;
        } else if (maxMemory < 256 * MB) {
            return 16 * MB;
        } else if (maxMemory < 512 * MB) {
            return 16 * MB;
        } else /* if 大于等于512M内存，缓存预留四分之一 */ {
            return maxMemory / 4;
        }
    }
}
