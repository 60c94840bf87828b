/*
 * Replays a saved Anim._access$4400_aroundBody22 call for AspectJ around advice, taking the Anim
 * instance from slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure23 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.Anim._access$4400_aroundBody22((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]);
    }
}
