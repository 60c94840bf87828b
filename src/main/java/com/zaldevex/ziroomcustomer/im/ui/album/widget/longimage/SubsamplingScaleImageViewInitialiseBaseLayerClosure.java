/*
 * Packages a call to SubsamplingScaleImageView.initialiseBaseLayer_aroundBody22 with a Point
 * argument as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Point;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewInitialiseBaseLayerClosure extends AroundClosure {
    public SubsamplingScaleImageViewInitialiseBaseLayerClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 must be the view, slot 1 a Point and slot 2 the join point, and run answers null
        // because the body returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.initialiseBaseLayer_aroundBody22((SubsamplingScaleImageView)state[0], (Point)state[1], (JoinPoint)state[2]);
        return null;
    }
}
