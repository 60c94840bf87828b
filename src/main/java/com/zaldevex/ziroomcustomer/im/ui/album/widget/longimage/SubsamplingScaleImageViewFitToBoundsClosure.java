/*
 * Packages a call to SubsamplingScaleImageView.fitToBounds_aroundBody34, the single-flag variant,
 * as an AspectJ AroundClosure that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewFitToBoundsClosure extends AroundClosure {
    public SubsamplingScaleImageViewFitToBoundsClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed boolean that is unboxed before the call, and run answers null
        // because the body returns no value.
        SubsamplingScaleImageView.fitToBounds_aroundBody34((SubsamplingScaleImageView)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
