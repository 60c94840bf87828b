/*
 * Replays a saved limitedScale_aroundBody98 call for AspectJ around advice, passing the view and
 * one boxed float from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure99 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float argument is unboxed on the way in and the float result is boxed on the way
        // out.
        return Conversions.floatObject(SubsamplingScaleImageView.limitedScale_aroundBody98((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
