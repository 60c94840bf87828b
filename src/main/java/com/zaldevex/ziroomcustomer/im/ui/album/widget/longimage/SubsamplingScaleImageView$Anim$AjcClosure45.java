/*
 * Resumes the Anim body _access$2702_aroundBody44 for AspectJ around advice, passing it an Anim
 * and a boolean taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Anim$AjcClosure45 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure45(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is unboxed to a boolean for the call, and the boolean result is boxed again
        // because run must return an Object.
        Object[] objArr = this.state;
        return Conversions.booleanObject(SubsamplingScaleImageView.Anim._access$2702_aroundBody44((SubsamplingScaleImageView.Anim) objArr[0],
                Conversions.booleanValue(objArr[1]), (JoinPoint) objArr[2]));
    }
}
