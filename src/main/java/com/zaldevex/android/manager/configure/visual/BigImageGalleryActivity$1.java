/*
 * Click listener for the gallery pager that closes the owning activity on any image tap, with each
 * call passed through TraceAspect's around advice. onImageClick builds a JoinPoint from the static
 * part set at class load and hands an ImageClickClosure to the advice. The closure's run calls
 * finishOnImageClick, so finish happens only if the advice invokes it.
 */
package com.zaldevex.android.manager.configure.visual;

import android.view.View;

import com.zaldevex.TraceAspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

class BigImageGalleryActivity$1 implements CycleViewPager.ImageCycleViewListener {

    /**
     * Keep this above the static block: its = null initializer runs in textual order and would
     * erase the value set there.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final BigImageGalleryActivity this$0;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory jp0 = new Factory("BigImageGalleryActivity.java", BigImageGalleryActivity$1.class);
        staticPart = jp0.makeSJP("method-execution", jp0.makeMethodSig("1", "onImageClick", "com.zaldevex.android.manager.configure.visual.BigImageGalleryActivity$1", "int:android.view.View", "position:imageView", "", "void"), 42);
    }

    BigImageGalleryActivity$1(BigImageGalleryActivity this$0) {
        this.this$0 = this$0;
    }

    // Original body of onImageClick: closes the gallery.
    static final void finishOnImageClick(BigImageGalleryActivity$1 listener, int position, View imageView, JoinPoint joinPoint) {
        listener.this$0.finish();
    }

    @Override
    public void onImageClick(int position, View imageView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(position), imageView);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order must match the casts in ImageClickClosure.run.
            Object[] args = new Object[]{this, Conversions.intObject(position), imageView, joinPoint};
            aspect.around((new ImageClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
