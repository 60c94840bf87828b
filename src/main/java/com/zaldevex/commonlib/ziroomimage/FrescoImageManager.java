/*
 * Sets up Fresco and wraps its cache eviction as static helpers. One of the init overloads must
 * run first, because every other method reads the pipeline from Fresco. The OkHttp overload
 * decodes bitmaps as RGB_565, logs requests, enables downsampling and gives both disk caches
 * default settings. When an ActivityManager is available, it also sizes the bitmap memory cache
 * from it.
 */
package com.zaldevex.commonlib.ziroomimage;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.zaldevex.commonlib.ziroomimage.info.MemoryCacheParamsSupplier;

import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Fresco图片加载相关内容
 */
public class FrescoImageManager {

    /**
     * 初始化，强烈建议在项目Application的onCreate方法中进行初始化
     *
     * @param context Context上下文
     */
    public static void init(Context context) {


        // Uses Fresco's default configuration, so no request logging, RGB_565 decoding or custom
        // memory-cache sizing applies here.
        Fresco.initialize(context);
    }

    /**
     * 初始化，强烈建议在项目Application的onCreate方法中进行初始化
     *
     * @param context Context上下文
     * @param client  自定义的OkHtttp的Client
     */
    public static void init(Context context, OkHttpClient client) {
        Set<RequestListener> requestListeners = new HashSet<>();
        // RequestLoggingListener logs pipeline request events. It is wrapped in a set because
        // setRequestListeners takes a Set.
        requestListeners.add(new RequestLoggingListener());

        // 设置Fresco的相关参数
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(context, client)
                // 通过设置图片解码方式来减少内存消耗的
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                // 设置加载图片的监听
                .setRequestListeners(requestListeners)
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context).build())
                .setSmallImageDiskCacheConfig(DiskCacheConfig.newBuilder(context).build())
                .setDownsampleEnabled(true);


        // 图片缓存管理者
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService may return null, and the builder then keeps Fresco's default bitmap
        // memory cache parameters.
        if (activityManager != null) {
            MemoryCacheParamsSupplier memoryCacheParamsSupplier = new MemoryCacheParamsSupplier(activityManager);
            builder.setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier);
        }
        // The config is built only after the optional supplier is set, so the custom memory sizing
        // is included.
        ImagePipelineConfig config = builder.build();


        // The cache helpers below all read the pipeline that this call installs, so init must come
        // first.
        Fresco.initialize(context, config);
    }


    /**
     * 从内存缓存中清除图片
     *
     * @param url 图片地址
     */
    public static void clearFromMemoryCache(String url) {

        Uri uri = Uri.parse(url);
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
    }

    /**
     * 从所有缓存（内存缓存和硬盘缓存）中清除图片
     *
     * @param url 图片地址
     */
    public static void clearFromCache(String url) {

        Uri uri = Uri.parse(url);
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    /**
     * 清理磁盘中的图片文件
     *
     * @param url 图片地址
     */
    public static void clearFromDiskCache(String url) {

        Uri uri = Uri.parse(url);
        Fresco.getImagePipeline().evictFromDiskCache(uri);
    }

    /**
     * 清除至磁盘和内存中的缓存
     *
     * @param url 图片地址
     */
    public static void clearFromAllCache(String url) {

        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        Uri uri = Uri.parse(url);

        imagePipeline.evictFromMemoryCache(Uri.parse(url));

        // evictFromCache already spans memory and disk, so this method removes the same entries as
        // clearFromCache.
        imagePipeline.evictFromCache(uri);

        imagePipeline.evictFromDiskCache(uri);
    }

    /**
     * 清除内存中没在使用的缓存
     */
    public static void clearMemoryCaches() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * 清除硬盘和内存中的缓存
     */
    public static void clearCaches() {
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * 清除磁盘缓存
     */
    public static void clearDiskCaches() {
        Fresco.getImagePipeline().clearDiskCaches();
    }

    /**
     * 清除所有的缓存
     */
    public static void clearAllCaches() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        imagePipeline.clearMemoryCaches();

        // clearCaches already covers both memory and disk, so clearAllCaches ends in the same
        // state as clearCaches alone.
        imagePipeline.clearCaches();

        imagePipeline.clearDiskCaches();
    }

}
