/*
 * Pager tap listener that closes the BigImageWithLoadActivity, whichever image is tapped.
 * onImageClick packs the listener, the boxed position, the view and a join point into a
 * BigImageLoadClosure. ExecutionAspect then runs onImageClickBody, which calls finish.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.configure.visual.CycleViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ImageClickCloseListener implements CycleViewPager.ImageCycleViewListener {
    final BigImageWithLoadActivity activity;



    ImageClickCloseListener(BigImageWithLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(int position, View imageView) {
        try {
            // The position is boxed twice, once for the closure state and once for the join
            // point's arguments, because both take Object arrays.
            ExecutionAspect.aspectOf().around(new BigImageLoadClosure(new Object[]{this, Conversions.intObject(position), imageView, Factory.makeJP(onImageClickStaticPart, this, this, Conversions.intObject(position), imageView)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onImageClickBody(ImageClickCloseListener imageClickListener,  int i, View imageView, JoinPoint joinPoint) {
        imageClickListener.activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BigImageWithLoadActivity.java", ImageClickCloseListener.class);
        onImageClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageClick", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity$1", "int:android.view.View", "position:imageView", "", "void"), 58);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Declared above the static block, so its null initializer runs first and cannot overwrite the
     * value initStaticParts sets.
     */
    private static JoinPoint.StaticPart onImageClickStaticPart = null;

    static {
        initStaticParts();
    }
}
