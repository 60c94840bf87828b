/*
 * Receives a bitmap for a ShareCenterDialog and turns it into share thumbnails. OnBitmapOver wraps
 * the callback, the bitmap and a join point in a BitmapOverClosure and passes it to TraceAspect's
 * around advice. resizeBitmap runs when that advice proceeds. The thumbnails are stored back on
 * the dialog, and the source bitmap is then recycled.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareCenterDialog$2 implements HouseCollectionPresenter.AuditResultPresenter {
    /**
     * Static part of the OnBitmapOver join point, built once in the static initializer and shared
     * by every call.
     */
    private static JoinPoint.StaticPart onBitmapOverPart = null;
    final ShareCenterDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZaldevexShareCenterDialogV2.java", ShareCenterDialog$2.class);
        onBitmapOverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "OnBitmapOver", "com.zaldevex.threelib.ziroomshare.ZaldevexShareCenterDialogV2$2",
                        "android.graphics.Bitmap", "bitmap", "", "void"), 877);
    }

    ShareCenterDialog$2(ShareCenterDialog dialog) {
        this.dialog = dialog;
    }

    // The body runs through the trace aspect's around advice.
    @Override
    public void OnBitmapOver(Bitmap bitmap) {
        try {
            JoinPoint point = Factory.makeJP(onBitmapOverPart, this, this, bitmap);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in BitmapOverClosure.run: callback, bitmap, join
            // point.
            Object[] args = {this, bitmap, point};
            aspect.around(new BitmapOverClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resizeBitmap(ShareCenterDialog$2 callback, Bitmap bitmap, JoinPoint joinPoint) {
        // A null bitmap is ignored: no thumbnail is set and nothing is recycled.
        if (bitmap != null) {
            if (!TextUtils.isEmpty(ShareCenterDialog.getShareInfo(callback.dialog).getSharePicUrlLocal())) {
                // Shrinks the bitmap to roughly 25600 bytes, keeping its aspect ratio.
                double sqrt = Math.sqrt((((double) bitmap.getByteCount()) * 1.0d) / 25600.0d);
                // Example: a 500x500 bitmap at 4 bytes per pixel has 1,000,000 bytes.
                // sqrt(1,000,000 / 25600) = 6.25, so each side becomes 80, which gives 25,600
                // bytes. The int casts truncate.
                int width = (int) (((double) bitmap.getWidth()) / sqrt);
                int height = (int) (((double) bitmap.getHeight()) / sqrt);
                ShareCenterDialog.setThumbBitmap(callback.dialog, Bitmap.createScaledBitmap(bitmap, width, height, true));
                bitmap.recycle();
            } else {
                // Flag bit 32 adds a 150x150 large thumbnail; the 100x100 thumbnail is set either
                // way.
                if ((ShareCenterDialog.getShareInfo(callback.dialog).getFlag() & 32) != 0) {
                    ShareCenterDialog.setLargeThumbBitmap(callback.dialog, Bitmap.createScaledBitmap(bitmap, 150, 150, true));
                }
                ShareCenterDialog.setThumbBitmap(callback.dialog, Bitmap.createScaledBitmap(bitmap, 100, 100, true));
                bitmap.recycle();
            }
        }
    }

    /**
     * Throws any Throwable without wrapping it. The RuntimeException return type lets callers
     * write throw rethrow(...), which satisfies Java's checked-exception rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
