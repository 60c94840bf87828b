/*
 * Packages a call to SubsamplingScaleImageView.setMaxTileSize_aroundBody52 with two int arguments
 * as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewSetMaxTileSizeClosure extends AroundClosure {
    public SubsamplingScaleImageViewSetMaxTileSizeClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slots 1 and 2 are each unboxed as an int and passed in that order, so stored values of
        // 512 and 1024 arrive as 512 then 1024. Run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.setMaxTileSize_aroundBody52((SubsamplingScaleImageView)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
