/*
 * Reads one frame of a video into a Bitmap, either from a file path or from a URL with a bundled
 * placeholder as the fallback. Each public method packs its arguments and a join point into a
 * closure and passes it to TraceAspect's around advice, and the matching package-private method
 * does the work when the closure runs. The join point static parts are built once in the static
 * initializer and shared by every call.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.util.HashMap;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VideoUtils {

    private static JoinPoint.StaticPart getVideoThumbnailPoint;
    private static JoinPoint.StaticPart createVideoThumbnailPoint;

    static {
        // Runs at class load, so both static parts are set before any public method builds a join
        // point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory Factory = new Factory("VideoUtils.java", VideoUtils.class);
        getVideoThumbnailPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "getVideoThumbnail", "com.zaldevex.android.manager.utils.takerecord.VideoUtils", "java.lang.String", "filePath", "", "android.graphics.Bitmap"), 26);
        createVideoThumbnailPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "createVideoThumbnail", "com.zaldevex.android.manager.utils.takerecord.VideoUtils", "android.content.Context:java.lang.String:int:int", "context:url:width:height", "", "android.graphics.Bitmap"), 58);
    }

    /**
     * 根据视频地址获取视频缩略图
     *
     * @param filePath 视频地址
     * @return bitmap
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        try {
            // The state order is path, then join point, which are the indexes
            // GetVideoThumbnailClosure reads.
            return (Bitmap) TraceAspect.aspectOf().around(new GetVideoThumbnailClosure(new Object[]{filePath, Factory.makeJP(getVideoThumbnailPoint, null, null, filePath)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike buildThumbnailFrame, this returns null when the file can't be read, because each
     * exception is only logged.
     */
    static final Bitmap retrieveVideoFrame(String filePath, JoinPoint thisJoinPoint) {
        MediaMetadataRetriever media = null;
        Bitmap bitmap = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(filePath);
            bitmap = media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Media is null only if construction threw, so every retriever that was created gets
            // released; a failing release is logged and the bitmap is still returned.
            if (media != null) {
                try {
                    media.release();
                } catch (java.io.IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 根据视频地址获取视频缩略图
     *
     * @param context 上下文
     * @param url     视频地址
     * @param width   宽
     * @param height  高
     * @return bitmap
     */
    public static Bitmap createVideoThumbnail(Context context, String url, int width, int height) {
        try {
            // Width and height are boxed to fit the Object array, and the order of indexes 0 to 4
            // must match what CreateVideoThumbnailClosure reads.
            return (Bitmap) TraceAspect.aspectOf().around(new CreateVideoThumbnailClosure(new Object[]{context, url, Conversions.intObject(width), Conversions.intObject(height), Factory.makeJP(createVideoThumbnailPoint,  null,  null, new Object[]{context, url, Conversions.intObject(width), Conversions.intObject(height)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final Bitmap buildThumbnailFrame(Context context, String url, int width, int height, JoinPoint thisJoinPoint) {
        MediaMetadataRetriever media = null;
        Bitmap bitmap = null;
        try {
            media = new MediaMetadataRetriever();
            // API 14 and above use the overload that takes a header map, passed an empty one;
            // older versions use the plain string form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                media.setDataSource(url, new HashMap());
            else
                media.setDataSource(url);

            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {

        } catch (RuntimeException ex) {
        } finally {
            try {
                if (media != null) {
                    media.release();
                }
            } catch (java.io.IOException | RuntimeException ex) {
            }
        }
        // Any failure above leaves bitmap null and reaches the placeholder branch, which is the
        // only place context is dereferenced.
        if (bitmap != null) {
            return bitmap;
        } else {
            // fall back to the bundled placeholder image
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.vr_notification_util_drawable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
