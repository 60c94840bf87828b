/*
 * Resumes the AnimationBuilder body withPanLimited_aroundBody8 for AspectJ around advice, passing
 * it a builder and a boolean taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AnimationBuilder$AjcClosure9 extends AroundClosure {
    public SubsamplingScaleImageView$AnimationBuilder$AjcClosure9(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is unboxed to a boolean, slot 2 holds the JoinPoint, and the call's result is
        // returned without conversion.
        Object[] objArr = this.state;
        return SubsamplingScaleImageView.AnimationBuilder.withPanLimited_aroundBody8(((SubsamplingScaleImageView.AnimationBuilder) objArr[0]),
                Conversions.booleanValue(objArr[1]), (JoinPoint) objArr[2]);
    }
}
