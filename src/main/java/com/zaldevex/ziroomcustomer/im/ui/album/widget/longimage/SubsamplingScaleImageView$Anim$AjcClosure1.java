/*
 * Replays a saved Anim._access$2700_aroundBody0 call for AspectJ around advice, with the Anim
 * instance in slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure1 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed so it can pass back through around advice as an Object.
        return Conversions.booleanObject(SubsamplingScaleImageView.Anim._access$2700_aroundBody0((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]));
    }
}
