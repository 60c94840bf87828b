/*
 * Tap listener for the zoomable photo view: a tap on the image closes the hosting activity.
 * onViewTap boxes the view and coordinates into a join point and an argument array, and it hands
 * an around closure to TraceAspect. onViewTap_aroundBody0 does the actual work.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.OnViewTapListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumMessagePreViewFragment$2 implements OnViewTapListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final IMAlbumMessagePreViewFragment fragment;

    IMAlbumMessagePreViewFragment$2(IMAlbumMessagePreViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{view, Conversions.floatObject(x), Conversions.floatObject(y)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Coordinates are boxed here and unboxed by AjcClosure1 in the same index order.
            Object[] args = {this, view, Conversions.floatObject(x), Conversions.floatObject(y), joinPoint};
            aspect.around(new IMAlbumMessagePreViewFragment$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onViewTap_aroundBody0(IMAlbumMessagePreViewFragment$2 this_, View view, float x, float y, JoinPoint joinPoint) {
        // getActivity() is null once the fragment is detached, so a tap then does nothing; x and y
        // are not used.
        if (this_.fragment.getActivity() != null) {
            this_.fragment.getActivity().finish();
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IMAlbumMessagePreViewFragment.java", IMAlbumMessagePreViewFragment$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewTap", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment$2", "android.view.View:float:float", "view:x:y", "", "void"), 134);
    }

    /**
     * Rethrows any throwable unchanged; the generic cast has no effect after erasure.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
