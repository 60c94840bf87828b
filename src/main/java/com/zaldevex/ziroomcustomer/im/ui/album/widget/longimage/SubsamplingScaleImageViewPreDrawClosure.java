/*
 * Packages a call to SubsamplingScaleImageView.preDraw_aroundBody28 as an AspectJ AroundClosure
 * for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewPreDrawClosure extends AroundClosure {
    public SubsamplingScaleImageViewPreDrawClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 is the view and slot 1 the join point, and run answers null since the body
        // returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.preDraw_aroundBody28((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
