package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local photos (album thumbnails, the photo picker's grid) scaled to the size a cell asks
 * for. A bitmap already in memory is returned at once; otherwise null is returned and the bitmap
 * is decoded on a worker thread, kept, and handed to the callback on the main thread.
 */
public class ImageLoader2 {

    private static ImageLoader2 instance = new ImageLoader2();

    private final LruCache<String, Bitmap> memoryCache;
    private final ExecutorService executor = Executors.newFixedThreadPool(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ImageLoadCallback {
        void onImageLoader(Bitmap bitmap, String path);
    }

    private ImageLoader2() {
        // A quarter of the heap, counted in kilobytes.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 4);
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
    }

    public static ImageLoader2 getInstance() {
        return instance;
    }

    /**
     * @param path     file path of the photo; with the size, the cache key
     * @param size     wanted width and height; 0 means the full size
     * @param callback gets the decoded bitmap (or null) with the path
     */
    public Bitmap loadNativeImage(final String path, final Point size, final ImageLoadCallback callback) {
        final String key = path + "@" + (size == null ? 0 : size.x) + "x" + (size == null ? 0 : size.y);
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int width = size == null ? 0 : size.x;
                int height = size == null ? 0 : size.y;
                final Bitmap decoded = decodeThumbBitmap(path, width, height);
                if (decoded != null) {
                    memoryCache.put(key, decoded);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoader(decoded, path);
                    }
                });
            }
        });
        return null;
    }

    private static Bitmap decodeThumbBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        if (width <= 0 || height <= 0 || options.outWidth <= 0 || options.outHeight <= 0) {
            return 1;
        }
        int ratio = Math.min(options.outWidth / width, options.outHeight / height);
        return Math.max(ratio, 1);
    }
}
