/*
 * Replays a saved onTouchEventInternal_aroundBody8 call for AspectJ around advice, passing the
 * view and its MotionEvent from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure9 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed with Conversions.booleanObject so run can return it as an
        // Object.
        return Conversions.booleanObject(SubsamplingScaleImageView.onTouchEventInternal_aroundBody8((SubsamplingScaleImageView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
