/*
 * Packages a call to SubsamplingScaleImageView.getMaxBitmapDimensions_aroundBody54 with a Canvas
 * argument as an AspectJ AroundClosure that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewGetMaxBitmapDimensionsClosure extends AroundClosure {
    public SubsamplingScaleImageViewGetMaxBitmapDimensionsClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned as it is, with no Conversions boxing, because the body
        // already returns an object type.
        return SubsamplingScaleImageView.getMaxBitmapDimensions_aroundBody54((SubsamplingScaleImageView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
    }
}
