/*
 * Replays a saved Anim._access$3102_aroundBody30 call for AspectJ around advice, passing the Anim
 * instance and one boxed long from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure31 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long argument is unboxed on the way in and the long result is boxed on the way out.
        return Conversions.longObject(SubsamplingScaleImageView.Anim._access$3102_aroundBody30((SubsamplingScaleImageView.Anim) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
    }
}
