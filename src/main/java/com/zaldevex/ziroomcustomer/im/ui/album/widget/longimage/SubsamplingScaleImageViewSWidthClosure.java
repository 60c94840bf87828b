/*
 * Packages a call to SubsamplingScaleImageView.sWidth_aroundBody56 as an AspectJ AroundClosure and
 * hands back its int result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewSWidthClosure extends AroundClosure {
    public SubsamplingScaleImageViewSWidthClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view and the join point, and an int result such as 800 returns
        // as Integer 800.
        Object[] state = this.state;return Conversions.intObject(SubsamplingScaleImageView.sWidth_aroundBody56((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]));
    }
}
