/*
 * Packages a call to SubsamplingScaleImageView.refreshRequiredTiles_aroundBody24 with a boolean
 * argument as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewRefreshRequiredTilesClosure extends AroundClosure {
    public SubsamplingScaleImageViewRefreshRequiredTilesClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 1 holds a boxed boolean that is unboxed before the call, so storing an unboxable
        // value there breaks run. Null is returned because the body has no value.
        Object[] state = this.state;SubsamplingScaleImageView.refreshRequiredTiles_aroundBody24((SubsamplingScaleImageView)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
