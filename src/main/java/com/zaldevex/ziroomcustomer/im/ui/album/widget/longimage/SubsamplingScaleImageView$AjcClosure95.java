/*
 * Replays a saved limitedSCenter_aroundBody94 call for AspectJ around advice, passing the view,
 * three floats and a PointF taken from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure95 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots are read, so the array the constructor receives must have at least six entries
        // in this order.
        return SubsamplingScaleImageView.limitedSCenter_aroundBody94((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (PointF) state[4], (JoinPoint) state[5]);
    }
}
