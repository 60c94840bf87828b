/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6600_aroundBody204 with three floats and a PointF.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure205 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure205(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 1 to 3 are unboxed to floats in order, then the PointF at 4 and the join point
        // at 5 follow. The result is not converted.
        return SubsamplingScaleImageView._access$6600_aroundBody204((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (PointF) state[4], (JoinPoint) state[5]);
    }
}
