/*
 * Resumes the DefaultOnAnimationEventListener body onInterruptedByUser_aroundBody2 for AspectJ
 * around advice, on a listener taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$DefaultOnAnimationEventListener$AjcClosure3 extends AroundClosure {
    public SubsamplingScaleImageView$DefaultOnAnimationEventListener$AjcClosure3(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Only two slots are read here: 0 is the listener and 1 the JoinPoint.
        Object[] objArr = this.state;
        SubsamplingScaleImageView.DefaultOnAnimationEventListener.onInterruptedByUser_aroundBody2(
                (SubsamplingScaleImageView.DefaultOnAnimationEventListener) objArr[0], (JoinPoint) objArr[1]);
        // The result is null because the call yields no value, while run must still return an
        // Object.
        return null;
    }
}
