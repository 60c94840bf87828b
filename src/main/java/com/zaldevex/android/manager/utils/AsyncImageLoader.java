/*
 * Loads image thumbnails from file paths on a fixed pool of ten threads, keeps them in a
 * soft-reference map keyed by path, and hands late results back through a Handler to an
 * ImageCallback. A caller such as getListViewLogoItem asks loadImageThumbnail for a bitmap. A
 * cache hit returns it at once. A miss queues a ThumbnailTask, which decodes through getThumbnail
 * and getBitmap, caches the result, and posts a message whose callback updates the grid. Each
 * public method builds a JoinPoint from a static part and runs its body through TraceAspect's
 * around advice by way of a matching closure class. The executor and the cache are shared by every
 * caller of one loader instance.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class AsyncImageLoader {

    /**
     * Maps each image path to a soft reference, so the system may clear entries under memory
     * pressure; a key that is present but whose reference was cleared counts as a miss.
     */
    public Map<String, SoftReference<Bitmap>> thumbnailCache = new HashMap<String, SoftReference<Bitmap>>();
    /**
     * Ten worker threads run the ThumbnailTask jobs; once the pool is shut down,
     * loadImageThumbnail stops queueing and just returns null.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Built with no Looper argument, so it binds to the looper of the thread that creates the
     * loader; callbacks run on that thread, and that thread must have a looper.
     */
    Handler handler  = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Reads back the keys ThumbnailTask put in the message data; msg.obj holds the bitmap,
            // which may be null.
            String imageUrl = msg.getData().getString("imageUrl");
            ImageCallback callback = (ImageCallback)msg.getData()
                    .getSerializable("callback");
            callback.imageLoaded((Bitmap) msg.obj, imageUrl);


            // Returning false lets Handler.handleMessage run as well, and the plain Handler leaves
            // that method empty.
            return false;
        }
    });

    /**
     * 回调接口
     *
     *
     */
    public interface ImageCallback extends Serializable {
        /**
         * 返回图片
         *
         * @param bitmap
         *            图片内容
         */
        public void imageLoaded(Bitmap bitmap, String imageUrl);
    }

    /**
     * Static parts describe each traced method's signature once; Factory.makeJP pairs one with the
     * live arguments on each call.
     */
    private static JoinPoint.StaticPart getThumbnailPart = null;
    private static JoinPoint.StaticPart loadImageThumbnailPart = null;
    private static JoinPoint.StaticPart getListViewLogoItemPart = null;
    private static JoinPoint.StaticPart getBitmapPart = null;
    static {
        // Runs on class load, so the parts exist before any public method builds its JoinPoint.
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        Factory factory = new Factory("AsyncImageLoader.java", AsyncImageLoader.class);
        getThumbnailPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "getThumbnail", "com.zaldevex.android.manager.utils.AsyncImageLoader", "java.lang.String:android.content.Context", "imageUrl:context", "", "android.graphics.Bitmap"), 60);
        loadImageThumbnailPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "loadImageThumbnail", "com.zaldevex.android.manager.utils.AsyncImageLoader", "android.content.Context:java.lang.String:com.zaldevex.android.manager.utils.AsyncImageLoader$ImageCallback:boolean", "context:imageUrl:callback:bigger", "", "android.graphics.Bitmap"), 80);
        getListViewLogoItemPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "getListViewLogoItem", "com.zaldevex.android.manager.utils.AsyncImageLoader", "android.content.Context:java.lang.String:android.widget.ImageView:android.widget.GridView", "context:url:cacheImage:gridView", "", "void"), 126);
        getBitmapPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("9", "getBitmap", "com.zaldevex.android.manager.utils.AsyncImageLoader", "java.lang.String", "filename", "", "android.graphics.Bitmap"), 155);
    }

    /**
     * Body behind getThumbnail: decodes imageUrl as a file path through getBitmap. Context is not
     * used, and any Exception from the decode or the traced call becomes null.
     */
    static final Bitmap getThumbnailBody(AsyncImageLoader inst, String imageUrl, Context context, JoinPoint thisJoinPoint) {
        try {
            return getBitmap(imageUrl);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Body behind loadImageThumbnail: returns the cached bitmap if its soft reference is still
     * live. Otherwise it queues a background load and returns null, leaving delivery to
     * imageCallback.
     */
    static final Bitmap loadImageThumbnailBody(AsyncImageLoader inst, Context context, final String imageUrl, ImageCallback imageCallback, boolean bigger, JoinPoint thisJointPoint) {
        if (inst.thumbnailCache.containsKey(imageUrl)) {
            SoftReference<Bitmap> softReference = inst.thumbnailCache.get(imageUrl);
            Bitmap bitmap = softReference.get();
            if (bitmap != null) {
                return bitmap;
            }
        }

        final ImageCallback callback = imageCallback;
        // After shutdown the request is dropped with no callback, so the caller keeps whatever it
        // shows for null.
        if (!inst.executor.isShutdown()){
            ThumbnailTask task = new ThumbnailTask(inst, imageUrl,context,callback);
            inst.executor.execute(task);
        }

        return null;
    }

    /**
     * Body behind getListViewLogoItem: shows the cached bitmap at once. Otherwise it shows the
     * placeholder and lets GridImageCallback replace it when the load finishes.
     */
    static final void getListViewLogoItemBody(AsyncImageLoader inst, final Context context, final String url, final ImageView cacheImage, final GridView mDrawerList, JoinPoint thisJoinPoint) {

        // A url equal to the literal here skips loading entirely; a null url does not match and is
        // passed on to loadImageThumbnail.
        if ("".equals(url)) {
            cacheImage.setImageResource(R.drawable.mini_avatar_shadow);
        } else {
            // A new GridImageCallback on each call ties the async result to this grid; bigger is
            // passed as false.
            Bitmap bitmap = inst.loadImageThumbnail(context, url, new GridImageCallback(inst, mDrawerList), false);

            if (bitmap != null) {
                cacheImage.setImageBitmap(bitmap);
            } else {
                cacheImage.setImageResource(R.drawable.mini_avatar_shadow);
            }
        }

    }

    /**
     * Body behind getBitmap: decodes the file twice, first for its size only, then with a sample
     * size. A null filename returns null without touching BitmapFactory.
     */
    static final Bitmap decodeSampledBitmap(String filename, JoinPoint thisJoinPoint) {
        if (filename == null) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight but allocates no
        // pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filename, options);
        options.inJustDecodeBounds = false;

        // Sample size comes from the height alone and is truncated: a 1000-pixel-high image gives
        // 1000 / 200 = 5, a 150-pixel one gives 0, and zero or a negative value falls back to 1,
        // which is full size.
        int scaleWidth = (int) (options.outHeight / 200f);
        options.inSampleSize = (scaleWidth > 0 ? scaleWidth : 1);

        return BitmapFactory.decodeFile(filename, options);
    }

    /**
     * Packs this, the arguments and the JoinPoint in the order ThumbnailClosure unpacks them, then
     * hands the closure to the advice, whose result is the Bitmap or null.
     */
    public Bitmap getThumbnail(final String imageUrl,
            final Context context) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(getThumbnailPart, this, this, imageUrl, context);
            return (Bitmap) TraceAspect.aspectOf().around(new ThumbnailClosure(new Object[] {
                    this, imageUrl, context, thisJoinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or the body threw, unchanged and unwrapped, including
            // checked throwables.
            throw rethrow(throwable);
        }

    }

    /**
     * The boolean is boxed for the JoinPoint and for the closure state; LoadImageThumbnailClosure
     * unboxes it again.
     */
    public Bitmap loadImageThumbnail(final Context context,
            final String imageUrl,
            ImageCallback imageCallback,
            boolean bigger) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(loadImageThumbnailPart, this, this,
                    new Object[] {
                            context, imageUrl, imageCallback, Conversions.booleanObject(bigger)
                    });
            return (Bitmap) TraceAspect.aspectOf().around(new LoadImageThumbnailClosure(new Object[] {
                    this, context, imageUrl, imageCallback, Conversions.booleanObject(bigger), thisJoinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void getListViewLogoItem(final Context context,
            final String url,
            final ImageView cacheImage,
            final GridView mDrawerList) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(getListViewLogoItemPart, this, this, new Object[] {
                    context, url, cacheImage, mDrawerList
            });
            TraceAspect.aspectOf().around(new ListViewLogoClosure(new Object[] {
                    this, context, url, cacheImage, mDrawerList, thisJoinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Static, so the JoinPoint has no this or target, and the closure state holds only filename
     * and the JoinPoint.
     */
    public static Bitmap getBitmap(final String filename) {
        try {

            JoinPoint thisJoinPoint = Factory.makeJP(getBitmapPart, (Object) null, (Object) null, filename);
            return (Bitmap) TraceAspect.aspectOf().around(
                    new GetBitmapClosure(new Object[] {
                            filename, thisJoinPoint
                    }).linkClosureAndJoinPoint(

                            65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
