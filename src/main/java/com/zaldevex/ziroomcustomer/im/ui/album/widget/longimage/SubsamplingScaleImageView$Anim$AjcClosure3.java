/*
 * Replays a saved Anim._access$2800_aroundBody2 call for AspectJ around advice, reading the Anim
 * instance and JoinPoint from its state array and returning the result as is.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure3 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.Anim._access$2800_aroundBody2((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]);
    }
}
