/*
 * Supplies Fresco's bitmap memory-cache limits, with the total size scaled to the app's memory
 * class from ActivityManager. Each get call builds a new MemoryCacheParams from the tiered size
 * plus fixed entry and eviction-queue limits.
 */
package com.zaldevex.commonlib.ziroomimage.info;

import android.app.ActivityManager;
import android.util.Log;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    private final ActivityManager activityManager;

    public MemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        // The arguments follow Fresco's constructor order: total bytes, entry count,
        // eviction-queue bytes (the 4 MB), eviction-queue entries and single-entry bytes.
        return new MemoryCacheParams(
                computeMemoryCacheSize(),
                /*最大缓存数量*/32,
                4 * ByteConstants.MB,
                /*回收队列的最大条目数*/5,
                /*缓存的单个图片的最大大小*/Integer.MAX_VALUE);
    }

    /**
     * getMemoryClass is in megabytes, so multiplying by ByteConstants.MB gives bytes. A class of
     * 192 passes the 128 MB check and yields 16 MB; a class of 512 falls to the last branch and
     * yields 128 MB.
     */
    private int computeMemoryCacheSize() {
        //单位byte
        final int maxMemory = Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        Log.e("maxMemory",Integer.toString(maxMemory)+"MB");
        int size;
        if (maxMemory < 32 * ByteConstants.MB) {
            size = 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            size = 6 * ByteConstants.MB;
        } else if (maxMemory < 128 * ByteConstants.MB) {
            size = 8 * ByteConstants.MB;
        } else if (maxMemory < 256 * ByteConstants.MB) {
            size = 16 * ByteConstants.MB;
        } else if (maxMemory < 512 * ByteConstants.MB) {
            size =  16 * ByteConstants.MB;
        } else {
            size =  maxMemory / 4;
        }
        return size;

    }

}
