/*
 * Replays a saved sourceToViewY_aroundBody80 call for AspectJ around advice, taking the view and
 * one boxed float from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure81 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float argument is unboxed and the float result reboxed, since the closure passes
        // everything as Object.
        return Conversions.floatObject(SubsamplingScaleImageView.sourceToViewY_aroundBody80((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
