/*
 * Resumes the Anim body _access$2802_aroundBody50 for AspectJ around advice, passing it an Anim
 * and an OnAnimationEventListener taken from stored state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Anim$AjcClosure51 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure51(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 0 holds the Anim, 1 the listener and 2 the JoinPoint. The result is returned as is,
        // without conversion.
        Object[] objArr = this.state;
        return SubsamplingScaleImageView.Anim._access$2802_aroundBody50((SubsamplingScaleImageView.Anim) objArr[0],
                (SubsamplingScaleImageView.OnAnimationEventListener) objArr[1], (JoinPoint) objArr[2]);
    }
}
