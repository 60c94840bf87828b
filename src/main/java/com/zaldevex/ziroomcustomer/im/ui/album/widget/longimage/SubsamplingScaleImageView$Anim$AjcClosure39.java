/*
 * Resumes the Anim body _access$3602_aroundBody38 for AspectJ around advice, using an Anim, a
 * PointF and a JoinPoint that were stored in the state array at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Anim$AjcClosure39 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure39(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // The slots are fixed: 0 holds the Anim, 1 the PointF and 2 the JoinPoint, and run reads
        // them from state, not from arr.
        Object[] objArr = this.state;
        SubsamplingScaleImageView.Anim anim = (SubsamplingScaleImageView.Anim) objArr[0];
        PointF pointF = (PointF) objArr[1];
        return SubsamplingScaleImageView.Anim._access$3602_aroundBody38(anim, pointF, (JoinPoint) objArr[2]);
    }
}
