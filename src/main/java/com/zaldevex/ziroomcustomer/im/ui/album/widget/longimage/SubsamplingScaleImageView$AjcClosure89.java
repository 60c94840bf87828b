/*
 * Replays a saved sourceToViewCoord_aroundBody88 call for AspectJ around advice, drawing its five
 * arguments from the state array set by the constructor.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure89 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are boxed floats that are unboxed here; slot 3 must be a PointF and slot 4
        // the JoinPoint.
        return SubsamplingScaleImageView.sourceToViewCoord_aroundBody88((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (PointF) state[3], (JoinPoint) state[4]);
    }
}
