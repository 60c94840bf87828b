/*
 * Replays a saved minScale_aroundBody96 call for AspectJ around advice; it needs only the view and
 * the JoinPoint from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure97 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float result is boxed because run returns Object.
        return Conversions.floatObject(SubsamplingScaleImageView.minScale_aroundBody96((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]));
    }
}
