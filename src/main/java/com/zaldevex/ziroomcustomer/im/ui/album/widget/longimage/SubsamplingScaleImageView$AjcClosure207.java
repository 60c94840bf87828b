/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6402_aroundBody206, passing the stored view and an Anim.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure207 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure207(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Anim comes from index 1 and the join point from index 2. The body's return value is
        // passed straight back.
        return SubsamplingScaleImageView._access$6402_aroundBody206((SubsamplingScaleImageView) state[0], (SubsamplingScaleImageView.Anim) state[1], (JoinPoint) state[2]);
    }
}
