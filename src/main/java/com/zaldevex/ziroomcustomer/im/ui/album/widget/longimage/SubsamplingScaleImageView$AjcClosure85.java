/*
 * Replays a saved sourceToViewCoord_aroundBody84 call for AspectJ around advice, passing the view
 * and two coordinates held in the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure85 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both coordinates are stored boxed, so each goes through Conversions.floatValue before
        // the call.
        return SubsamplingScaleImageView.sourceToViewCoord_aroundBody84((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
    }
}
