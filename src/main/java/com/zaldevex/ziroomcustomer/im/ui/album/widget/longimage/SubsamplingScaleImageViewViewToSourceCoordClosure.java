/*
 * Packages a call to SubsamplingScaleImageView.viewToSourceCoord_aroundBody70 with a PointF
 * argument as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewViewToSourceCoordClosure extends AroundClosure {
    public SubsamplingScaleImageViewViewToSourceCoordClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is passed through with no Conversions boxing, because the body already
        // returns an object type.
        return SubsamplingScaleImageView.viewToSourceCoord_aroundBody70((SubsamplingScaleImageView)state[0], (PointF)state[1], (JoinPoint)state[2]);
    }
}
