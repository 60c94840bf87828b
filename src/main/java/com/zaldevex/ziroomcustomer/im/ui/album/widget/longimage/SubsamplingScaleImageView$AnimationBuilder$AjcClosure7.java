/*
 * Resumes the AnimationBuilder body withOnAnimationEventListener_aroundBody6 for AspectJ around
 * advice, passing it a builder and a listener taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AnimationBuilder$AjcClosure7 extends AroundClosure {
    public SubsamplingScaleImageView$AnimationBuilder$AjcClosure7(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is cast to OnAnimationEventListener, slot 2 holds the JoinPoint, and the call's
        // result is returned without conversion.
        Object[] objArr = this.state;
        return SubsamplingScaleImageView.AnimationBuilder.withOnAnimationEventListener_aroundBody6(((SubsamplingScaleImageView.AnimationBuilder) objArr[0]),
                (SubsamplingScaleImageView.OnAnimationEventListener) objArr[1], (JoinPoint) objArr[2]);
    }
}
