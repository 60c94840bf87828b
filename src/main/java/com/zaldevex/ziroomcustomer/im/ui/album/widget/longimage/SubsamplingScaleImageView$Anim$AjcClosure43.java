/*
 * Resumes the Anim body _access$3202_aroundBody42 for AspectJ around advice, passing it an Anim
 * and a long taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Anim$AjcClosure43 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure43(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is unboxed to a long for the call, and the long result is boxed again because run
        // must return an Object.
        Object[] objArr = this.state;
        return Conversions.longObject(SubsamplingScaleImageView.Anim._access$3202_aroundBody42((SubsamplingScaleImageView.Anim) objArr[0],
                Conversions.longValue(objArr[1]), (JoinPoint) objArr[2]));
    }
}
