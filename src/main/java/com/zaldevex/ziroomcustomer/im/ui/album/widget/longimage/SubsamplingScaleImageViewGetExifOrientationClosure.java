/*
 * Packages a call to SubsamplingScaleImageView.getExifOrientation_aroundBody46 with a Context and
 * a String as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewGetExifOrientationClosure extends AroundClosure {
    public SubsamplingScaleImageViewGetExifOrientationClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view, a Context, a String and the join point, and the int
        // result is boxed, so an int 90 returns as Integer 90.
        Object[] state = this.state;return Conversions.intObject(SubsamplingScaleImageView.getExifOrientation_aroundBody46((SubsamplingScaleImageView)state[0], (Context)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
