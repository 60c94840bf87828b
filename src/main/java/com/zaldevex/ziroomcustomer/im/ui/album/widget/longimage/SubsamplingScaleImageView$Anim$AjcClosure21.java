/*
 * Replays a saved Anim._access$3900_aroundBody20 call for AspectJ around advice, using the Anim
 * instance and JoinPoint from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure21 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject so run can return it.
        return Conversions.intObject(SubsamplingScaleImageView.Anim._access$3900_aroundBody20((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]));
    }
}
