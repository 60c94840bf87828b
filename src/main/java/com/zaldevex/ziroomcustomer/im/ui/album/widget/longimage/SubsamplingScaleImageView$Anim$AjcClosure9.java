/*
 * Resumes the Anim body _access$3300_aroundBody8 for AspectJ around advice, on an Anim taken from
 * the state array stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Anim$AjcClosure9 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure9(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // This closure holds only two slots: 0 is the Anim and 1 the JoinPoint. The int result is
        // boxed because run must return an Object.
        Object[] objArr = this.state;
        return Conversions.intObject(SubsamplingScaleImageView.Anim._access$3300_aroundBody8((SubsamplingScaleImageView.Anim) objArr[0],
                (JoinPoint) objArr[1]));
    }
}
