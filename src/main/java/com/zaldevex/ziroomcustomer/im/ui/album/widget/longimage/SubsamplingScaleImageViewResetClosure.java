/*
 * Packages a call to SubsamplingScaleImageView.reset_aroundBody6 with a boolean argument as an
 * AspectJ AroundClosure that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewResetClosure extends AroundClosure {
    public SubsamplingScaleImageViewResetClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view, a boxed boolean and the join point, and run answers null
        // because the body returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.reset_aroundBody6((SubsamplingScaleImageView)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
