/*
 * Resumes the BitmapLoadTask body doInBackground_aroundBody0 for AspectJ around advice, passing it
 * the task and its Void[] parameters taken from stored state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$BitmapLoadTask$AjcClosure1 extends AroundClosure {
    public SubsamplingScaleImageView$BitmapLoadTask$AjcClosure1(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 0 holds the task, 1 the Void[] array and 2 the JoinPoint. The result is returned as
        // is.
        Object[] objArr = this.state;
        return SubsamplingScaleImageView.BitmapLoadTask.doInBackground_aroundBody0(((SubsamplingScaleImageView.BitmapLoadTask) objArr[0]),
                (Void[]) objArr[1], (JoinPoint) objArr[2]);
    }
}
