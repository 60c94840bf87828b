/*
 * Replays a saved vTranslateForSCenter_aroundBody92 call for AspectJ around advice, passing the
 * view and three float arguments from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure93 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 are boxed floats, each unboxed by Conversions.floatValue, and slot 4 is the
        // JoinPoint.
        return SubsamplingScaleImageView.vTranslateForSCenter_aroundBody92((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]);
    }
}
