/*
 * Rotates, crops and renders views into bitmaps, with each public entry point routed through
 * TraceAspect's around advice. A wrapper builds a JoinPoint from a static part prepared once at
 * class load, packs its arguments plus that JoinPoint into a closure, and passes the closure to
 * TraceAspect.aspectOf().around. When the advice proceeds, the closure calls the matching
 * package-private body method, whose Bitmap result flows back through the advice to the caller.
 * Rotation and cropping recycle the input bitmap whenever they produce a different one, so callers
 * must use only the returned bitmap afterwards.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PhotoUtils {
    /**
     * Stay null until the static initializer runs initStaticParts, so every wrapper call sees them
     * already set.
     */
    private static JoinPoint.StaticPart rotateStaticPart = null;
    private static JoinPoint.StaticPart cropStaticPart = null;
    private static JoinPoint.StaticPart viewBitmapStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory jpf = new Factory("PhotoUtils.java", PhotoUtils.class);
        // Each static part records a method-execution join point for one public wrapper: its name,
        // declaring class, parameter types and names, and Bitmap return type.
        rotateStaticPart = jpf.makeSJP("method-execution", jpf.makeMethodSig("9", "rotaingImageView", "com.zaldevex.android.manager.ocrcamera.PhotoUtils", "int:android.graphics.Bitmap", "angle:bitmap", "", "android.graphics.Bitmap"), 41);
        cropStaticPart = jpf.makeSJP("method-execution", jpf.makeMethodSig("9", "ImageCrop", "com.zaldevex.android.manager.ocrcamera.PhotoUtils", "android.app.Activity:android.graphics.Bitmap:int:int:int", "context:bitmap:top:left:height", "", "android.graphics.Bitmap"), 62);
        viewBitmapStaticPart = jpf.makeSJP("method-execution", jpf.makeMethodSig("9", "getViewBitmap", "com.zaldevex.android.manager.ocrcamera.PhotoUtils", "android.view.View", "view", "", "android.graphics.Bitmap"), 89);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private PhotoUtils() {
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        try {
            // The join point carries no this or target, since the method is static, and gets the
            // boxed angle and the bitmap as its arguments.
            JoinPoint makeJP = Factory.makeJP(rotateStaticPart, null, null, Conversions.intObject(angle), bitmap);
            // The closure state order {angle, bitmap, joinPoint} must match the slots
            // RotateBitmapClosure reads; the advice's Object result is cast to Bitmap.
            return (Bitmap) TraceAspect.aspectOf().around(new RotateBitmapClosure(new Object[]{Conversions.intObject(angle), bitmap, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice on as-is, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final Bitmap rotateBitmap(int angle, Bitmap bitmap, JoinPoint jp) {
        Matrix matrix = new Matrix();
        Bitmap resizedBitmap = null;
        // The angle is in degrees about the origin; createBitmap then shifts the rotated result so
        // it starts at zero, e.g. 90 on a 400x300 source gives 300x400.
        matrix.postRotate(angle);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        try {
            // Filtering is on for smoother output; an OutOfMemoryError is only logged, leaving
            // resizedBitmap null.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Falls back to the unrotated input when no new bitmap could be made.
        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }
        // The source is recycled only when a distinct bitmap came back; if createBitmap returned
        // the source itself or rotation failed, it stays usable.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    public static Bitmap ImageCrop(Activity context, Bitmap bitmap, int top, int left, int height) {
        try {
            // The five arguments go into an explicit array, in parameter order, for the join
            // point's argument list.
            JoinPoint makeJP = Factory.makeJP(cropStaticPart, null, null, new Object[]{context, bitmap, Conversions.intObject(top), Conversions.intObject(left), Conversions.intObject(height)});
            return (Bitmap) TraceAspect.aspectOf().around(new CropBitmapClosure(new Object[]{context, bitmap, Conversions.intObject(top), Conversions.intObject(left), Conversions.intObject(height), makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Crop values are screen pixels: top and height set the vertical band, and left is trimmed
     * from both sides so the crop stays horizontally centred.
     */
    static final Bitmap cropBitmap(Activity context, Bitmap bitmap, int top, int left, int height, JoinPoint jp) {
        if (bitmap == null) {
            return null;
        }
        // Scale the screen-based crop values to the bitmap's pixel size
        float ratio = (((float) DensityUtils.getScreenWidth(context)) * 1.0f) / ((float) bitmap.getWidth());
        // Example: screen 1080, bitmap 2160 gives ratio 0.5, so left 40 becomes left2 80 and w =
        // 2160 - 160 = 2000, height 300 becomes h 600, and top 100 becomes top2 200.
        int w = (int) (((float) bitmap.getWidth()) - (((float) (left * 2)) / ratio));
        int h = (int) (((float) height) / ratio);
        int left2 = (int) (((float) left) / ratio);
        int top2 = (int) (((float) top) / ratio);
        // A band running past the bottom edge returns null before any bitmap is made, leaving the
        // input bitmap unrecycled.
        if (top2 + h > bitmap.getHeight()) {
            return null;
        }
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, left2, top2, w, h, (Matrix) null, false);
        // After a successful crop the input is recycled unless createBitmap returned it itself or
        // it was already recycled.
        if (croppedBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return croppedBitmap;
    }

    /**
     * Lays the view out at its own measured size and draws it into a new ARGB_8888 bitmap; a view
     * measuring zero in either dimension makes createBitmap throw.
     */
    static final Bitmap captureView(View view, JoinPoint jp) {
        view.setDrawingCacheEnabled(true);
        // The view reports its natural size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout must follow measure so the drawn view uses the measured width and height rather
        // than any earlier layout.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap cache = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cache);
        view.draw(canvas);
        canvas.save();
        return cache;
    }

    /**
     * Same wrapper pattern as rotaingImageView, with the view as the join point's only argument.
     */
    public static Bitmap getViewBitmap(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(viewBitmapStaticPart, null, null, v);
            return (Bitmap) TraceAspect.aspectOf().around(new CaptureViewClosure(new Object[]{v, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the advice's throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a method.
        throw (T) thrown;
    }
}
