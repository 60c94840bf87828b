/*
 * Holds a pending viewToSourceCoord_aroundBody76 call for AspectJ around advice, which run replays
 * from the state array the constructor saves.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure77 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two coordinates sit boxed in the array, so Conversions.floatValue unboxes them
        // before the call; slot 3 must be a PointF.
        return SubsamplingScaleImageView.viewToSourceCoord_aroundBody76((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (PointF) state[3], (JoinPoint) state[4]);
    }
}
