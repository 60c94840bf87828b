/*
 * Packages a call to SubsamplingScaleImageView.sHeight_aroundBody58 as an AspectJ AroundClosure,
 * boxing the int result so it can pass through advice as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewSHeightClosure extends AroundClosure {
    public SubsamplingScaleImageViewSHeightClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Only the view and the join point are read, and an int result such as 1200 is returned as
        // Integer 1200.
        Object[] state = this.state;return Conversions.intObject(SubsamplingScaleImageView.sHeight_aroundBody58((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]));
    }
}
