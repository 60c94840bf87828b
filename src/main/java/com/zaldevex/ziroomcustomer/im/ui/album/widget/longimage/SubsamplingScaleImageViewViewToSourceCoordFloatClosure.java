/*
 * Packages a call to SubsamplingScaleImageView.viewToSourceCoord_aroundBody72, the overload taking
 * two floats, as an AspectJ AroundClosure, separate from the PointF overload that calls
 * aroundBody70.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewViewToSourceCoordFloatClosure extends AroundClosure {
    public SubsamplingScaleImageViewViewToSourceCoordFloatClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are each unboxed as a float and passed in stored order, so stored values
        // 10f and 20f arrive as 10f then 20f. The result passes through unboxed.
        return SubsamplingScaleImageView.viewToSourceCoord_aroundBody72((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]);
    }
}
