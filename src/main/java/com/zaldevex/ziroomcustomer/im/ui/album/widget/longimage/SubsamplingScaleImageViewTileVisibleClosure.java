/*
 * Packages a call to SubsamplingScaleImageView.tileVisible_aroundBody26 with a Tile argument as an
 * AspectJ AroundClosure, returning the boolean result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewTileVisibleClosure extends AroundClosure {
    public SubsamplingScaleImageViewTileVisibleClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view, a SubsamplingScaleImageView.Tile and the join point, and
        // a true result returns as Boolean.TRUE for the advice to unbox.
        Object[] state = this.state;return Conversions.booleanObject(SubsamplingScaleImageView.tileVisible_aroundBody26((SubsamplingScaleImageView)state[0], (SubsamplingScaleImageView.Tile)state[1], (JoinPoint)state[2]));
    }
}
