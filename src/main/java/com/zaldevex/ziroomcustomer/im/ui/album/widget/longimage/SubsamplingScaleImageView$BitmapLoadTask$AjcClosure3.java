/*
 * Resumes the BitmapLoadTask body onPostExecute_aroundBody2 for AspectJ around advice, passing it
 * the task and an Integer taken from stored state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$BitmapLoadTask$AjcClosure3 extends AroundClosure {
    public SubsamplingScaleImageView$BitmapLoadTask$AjcClosure3(Object[] arr) {
        super(arr);
    }

    @Override
    public Object run(Object[] arr) {
        // Slot 1 is cast to Integer rather than unboxed, so the value reaches the body as a boxed
        // Integer.
        Object[] objArr = this.state;
        SubsamplingScaleImageView.BitmapLoadTask.onPostExecute_aroundBody2(((SubsamplingScaleImageView.BitmapLoadTask) objArr[0]),
                (Integer) objArr[1], (JoinPoint) objArr[2]);
        // The result is null because the call yields no value, while run must still return an
        // Object.
        return null;
    }
}
