/*
 * Opens the picture selector for an activity. Both startAlbum overloads pass their arguments
 * through TraceAspect's around advice, which runs the matching body by way of a closure. The
 * two-argument body calls the public three-argument overload with PictureMimeType.ofAll(), so that
 * path is advised twice. The three-argument body builds a fixed selector configuration and hands
 * requestCode to forResult.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IMAlbumHelper {
    /**
     * Descriptors for the two startAlbum overloads, filled once by the static initializer and
     * reused on every call.
     */
    private static JoinPoint.StaticPart startAlbumJoinPoint = null;
    private static JoinPoint.StaticPart startAlbumMimeTypeJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMAlbumHelper.java", IMAlbumHelper.class);
        startAlbumJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startAlbum", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumHelper", "android.app.Activity:int", "activity:requestCode", "", "void"), 17);
        startAlbumMimeTypeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startAlbum", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumHelper", "android.app.Activity:int:int", "activity:requestCode:mimeType", "", "void"), 21);
    }

    public static void startAlbum(Activity activity, int requestCode) {
        try {
            // The method is static, so the join point has no this or target, only the arguments,
            // with requestCode boxed.
            JoinPoint makeJP = Factory.makeJP(startAlbumJoinPoint, null, null, activity, Conversions.intObject(requestCode));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IMAlbumHelper$StartAlbumClosure(new Object[]{activity, Conversions.intObject(requestCode), makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Advised body of the two-argument overload; only the mime type is added before delegating.
     */
    static final void startAlbumBody0(Activity activity, int requestCode, JoinPoint joinPoint) {
        startAlbum(activity, requestCode, PictureMimeType.ofAll());
    }

    public static void startAlbum(Activity activity, int requestCode, int mimeType) {
        try {
            JoinPoint makeJP = Factory.makeJP(startAlbumMimeTypeJoinPoint, null, null, new Object[]{activity, Conversions.intObject(requestCode), Conversions.intObject(mimeType)});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IMAlbumHelper$StartAlbumWithMimeTypeClosure(new Object[]{activity, Conversions.intObject(requestCode), Conversions.intObject(mimeType), makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void startAlbumBody2(Activity activity, int requestCode, int mimeType, JoinPoint joinPoint) {
        // Fixed setup: maxSelectNum 9 and minSelectNum 1, 4 spans, isCamera and isGif off, crop
        // enabled with a 9:16 aspect ratio and free-style cropping, compression on with
        // minimumCompressSize 100, and selectionMedia null. Only mimeType and requestCode come
        // from the caller.
        IMAlbumPictureSelector.create(activity).openGallery(mimeType).theme(R.style.picture_IMSheep_style).maxSelectNum(9).minSelectNum(1).imageSpanCount(4).selectionMode(2).previewImage(true).previewVideo(true).enablePreviewAudio(true).isCamera(false).isZoomAnim(true).enableCrop(true).compress(true).synOrAsy(true).withAspectRatio(9, 16).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(false).showCropGrid(false).openClickSound(false).selectionMedia(null).minimumCompressSize(100).forResult(requestCode);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
