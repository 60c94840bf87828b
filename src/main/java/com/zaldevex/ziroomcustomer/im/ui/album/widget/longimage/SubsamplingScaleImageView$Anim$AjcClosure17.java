/*
 * Replays a saved Anim._access$3700_aroundBody16 call for AspectJ around advice, casting slot 0 to
 * Anim and slot 1 to JoinPoint and returning the result as is.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure17 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.Anim._access$3700_aroundBody16((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]);
    }
}
