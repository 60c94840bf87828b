/*
 * Replays a saved Anim._access$3600_aroundBody14 call for AspectJ around advice; slot 0 must hold
 * the Anim instance and slot 1 the JoinPoint, and the result is returned as is.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure15 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.Anim._access$3600_aroundBody14((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]);
    }
}
