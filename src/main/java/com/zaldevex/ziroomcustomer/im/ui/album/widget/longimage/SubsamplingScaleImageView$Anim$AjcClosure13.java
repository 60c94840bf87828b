/*
 * Replays a saved Anim._access$3500_aroundBody12 call for AspectJ around advice, reading the Anim
 * instance and JoinPoint from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure13 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.floatObject boxes the float result, since the closure hands values back only
        // as Object.
        return Conversions.floatObject(SubsamplingScaleImageView.Anim._access$3500_aroundBody12((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]));
    }
}
