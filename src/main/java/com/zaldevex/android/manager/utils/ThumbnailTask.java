/*
 * Background job that loads one thumbnail off the caller's thread, caches it, then hands the
 * result to the loader's handler so the callback runs on the handler's thread.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import java.lang.ref.SoftReference;

class ThumbnailTask implements Runnable {
    final String imageUrl;
    final Context context;
    final AsyncImageLoader loader;
    final AsyncImageLoader.ImageCallback callback;

	ThumbnailTask(AsyncImageLoader loader, String imageUrl, Context context, AsyncImageLoader.ImageCallback callback) {
        this.loader = loader;
        this.imageUrl = imageUrl;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = this.loader.getThumbnail(this.imageUrl, this.context);
        try {
            // The entry is stored even when bitmap is null; a later loadImageThumbnail then finds
            // the key, gets null from the reference and schedules another load.
            this.loader.thumbnailCache.put(this.imageUrl, new SoftReference<Bitmap>(bitmap));
        } catch (OutOfMemoryError outofmemoryerror) {
            // Skip caching when memory runs out.
        }
        // Uses what 0 with the bitmap as obj; the URL and the callback travel in the message's
        // data bundle under the keys the handler reads back.
        Message message = this.loader.handler.obtainMessage(0, bitmap);
        message.getData().putString("imageUrl", this.imageUrl);
        message.getData().putSerializable("callback", this.callback);
        this.loader.handler.sendMessage(message);
    }
}
