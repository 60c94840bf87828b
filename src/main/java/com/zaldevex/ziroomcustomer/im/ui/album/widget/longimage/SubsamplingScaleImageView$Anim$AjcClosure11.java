/*
 * Replays a saved Anim._access$3400_aroundBody10 call for AspectJ around advice, using the Anim
 * instance and JoinPoint from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure11 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float result is boxed with Conversions.floatObject because run must return an
        // Object.
        return Conversions.floatObject(SubsamplingScaleImageView.Anim._access$3400_aroundBody10((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]));
    }
}
