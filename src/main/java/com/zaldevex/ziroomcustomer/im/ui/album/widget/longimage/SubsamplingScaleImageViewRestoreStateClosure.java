/*
 * Packages a call to SubsamplingScaleImageView.restoreState_aroundBody50 with an ImageViewState
 * argument as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewRestoreStateClosure extends AroundClosure {
    public SubsamplingScaleImageViewRestoreStateClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 1 is cast to ImageViewState, so any other type there fails with ClassCastException,
        // and run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.restoreState_aroundBody50((SubsamplingScaleImageView)state[0], (ImageViewState)state[1], (JoinPoint)state[2]);
        return null;
    }
}
