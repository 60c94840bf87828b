/*
 * Packages a call to SubsamplingScaleImageView.calculateInSampleSize_aroundBody30 as an AspectJ
 * AroundClosure, so around advice can run that body on demand through run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewCalculateInSampleSizeClosure extends AroundClosure {
    public SubsamplingScaleImageViewCalculateInSampleSizeClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The state slots are read by position as the view, a boxed float and the join point, and
        // the int result comes back boxed, so an int 4 returns as Integer 4.
        Object[] state = this.state;return Conversions.intObject(SubsamplingScaleImageView.calculateInSampleSize_aroundBody30((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
