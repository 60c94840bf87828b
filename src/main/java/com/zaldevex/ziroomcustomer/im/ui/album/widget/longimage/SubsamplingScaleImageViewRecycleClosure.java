/*
 * Packages a call to SubsamplingScaleImageView.recycle_aroundBody64 as an AspectJ AroundClosure
 * that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewRecycleClosure extends AroundClosure {
    public SubsamplingScaleImageViewRecycleClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view, then the join point, and run answers null because the
        // body returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.recycle_aroundBody64((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
