/*
 * Resumes the Anim body _access$3902_aroundBody48 for AspectJ around advice, passing it an Anim
 * and an int taken from the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Anim$AjcClosure49 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure49(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is unboxed to an int for the call, and the int result is boxed again because run
        // must return an Object.
        Object[] objArr = this.state;
        return Conversions.intObject(SubsamplingScaleImageView.Anim._access$3902_aroundBody48((SubsamplingScaleImageView.Anim) objArr[0],
                Conversions.intValue(objArr[1]), (JoinPoint) objArr[2]));
    }
}
