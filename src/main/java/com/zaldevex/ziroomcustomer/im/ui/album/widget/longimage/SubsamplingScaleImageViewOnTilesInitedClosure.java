/*
 * Packages a call to SubsamplingScaleImageView.onTilesInited_aroundBody38 as an AspectJ
 * AroundClosure, holding an ImageRegionDecoder, three int arguments and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewOnTilesInitedClosure extends AroundClosure {
    public SubsamplingScaleImageViewOnTilesInitedClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 are each unboxed as an int and passed in stored order, so the array given
        // to the constructor must keep that order. Run answers null.
        SubsamplingScaleImageView.onTilesInited_aroundBody38((SubsamplingScaleImageView)state[0], (ImageRegionDecoder)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
