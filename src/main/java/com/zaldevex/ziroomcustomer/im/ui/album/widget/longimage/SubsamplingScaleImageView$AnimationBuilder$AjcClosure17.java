/*
 * Resumes the AnimationBuilder body _access$1300_aroundBody16 for AspectJ around advice, passing
 * it a builder and an int taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AnimationBuilder$AjcClosure17 extends AroundClosure {
    public SubsamplingScaleImageView$AnimationBuilder$AjcClosure17(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is unboxed to an int, slot 2 holds the JoinPoint, and the call's result is
        // returned without conversion.
        Object[] objArr = this.state;
        return SubsamplingScaleImageView.AnimationBuilder._access$1300_aroundBody16(((SubsamplingScaleImageView.AnimationBuilder) objArr[0]),
                Conversions.intValue(objArr[1]), (JoinPoint) objArr[2]);
    }
}
