/*
 * Packages a call to SubsamplingScaleImageView.onImageLoaded_aroundBody44 as an AspectJ
 * AroundClosure, holding a Bitmap, an int, a boolean and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Bitmap;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewOnImageLoadedClosure extends AroundClosure {
    public SubsamplingScaleImageViewOnImageLoadedClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed as an int and slot 3 as a boolean before the call, so the
        // constructor's array must keep that order. Run answers null.
        SubsamplingScaleImageView.onImageLoaded_aroundBody44((SubsamplingScaleImageView)state[0], (Bitmap)state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
