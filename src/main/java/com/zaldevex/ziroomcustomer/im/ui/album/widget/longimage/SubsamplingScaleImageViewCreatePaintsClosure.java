/*
 * Packages a call to SubsamplingScaleImageView.createPaints_aroundBody20 as an AspectJ
 * AroundClosure that around advice can run later.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewCreatePaintsClosure extends AroundClosure {
    public SubsamplingScaleImageViewCreatePaintsClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 must hold the view and slot 1 the join point, and the body returns no value, so
        // run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.createPaints_aroundBody20((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
