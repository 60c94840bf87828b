/*
 * Resumes the AnimationBuilder body start_aroundBody12 for AspectJ around advice, on a builder
 * taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AnimationBuilder$AjcClosure13 extends AroundClosure {
    public SubsamplingScaleImageView$AnimationBuilder$AjcClosure13(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Only two slots are read here: 0 is the builder and 1 the JoinPoint.
        Object[] objArr = this.state;
        SubsamplingScaleImageView.AnimationBuilder.start_aroundBody12(((SubsamplingScaleImageView.AnimationBuilder) objArr[0]),
                (JoinPoint) objArr[1]);
        // The result is null because the call yields no value, while run must still return an
        // Object.
        return null;
    }
}
