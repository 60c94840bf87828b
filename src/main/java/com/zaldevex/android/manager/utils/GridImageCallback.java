/*
 * Callback that, once a thumbnail for a URL is ready, finds the grid cell tagged with that URL and
 * shows the bitmap there. imageLoaded builds a JoinPoint and passes the work through TraceAspect's
 * around advice, which proceeds into imageLoadedBody via GridImageLoadedClosure.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GridImageCallback implements AsyncImageLoader.ImageCallback {

    final AsyncImageLoader loader;
    final GridView gridView;

	GridImageCallback(AsyncImageLoader loader, GridView mDrawerList1) {
        this.loader = loader;
        this.gridView = mDrawerList1;
    }

    @Override
    public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(imageLoadedPart, this, this,
                    imageDrawable, imageUrl);
            TraceAspect.aspectOf().around(new GridImageLoadedClosure(new Object[] {
                    this, imageDrawable, imageUrl, thisJoinPoint

            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void imageLoadedBody(GridImageCallback inst, Bitmap imageDrawable, String imageUrl, JoinPoint thisJoinPoint) {
        // Views are matched by tag, so the ImageView must carry the URL as its tag; if the cell
        // was reused for another URL, the lookup returns null and nothing changes.
        ImageView local = (ImageView) inst.gridView.findViewWithTag(imageUrl);
        // A null bitmap, from a failed decode, leaves the placeholder that getListViewLogoItem
        // already set.
        if (imageDrawable != null && local != null) {
            local.setImageBitmap(imageDrawable);
        }
    }

    private static JoinPoint.StaticPart imageLoadedPart = null;
    static {
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        // Builds the static part once on class load, before any imageLoaded call needs it for
        // Factory.makeJP.
        Factory factory = new Factory("AsyncImageLoader.java", GridImageCallback.class);
        imageLoadedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "imageLoaded", "", "android.graphics.Bitmap:java.lang.String", "imageDrawable:imageUrl", "", "void"),
                134);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
