/*
 * Replays a saved Anim._access$3402_aroundBody26 call for AspectJ around advice, passing the Anim
 * instance and one boxed float from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure27 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float argument is unboxed before the call and the float result is boxed after it.
        return Conversions.floatObject(SubsamplingScaleImageView.Anim._access$3402_aroundBody26((SubsamplingScaleImageView.Anim) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
