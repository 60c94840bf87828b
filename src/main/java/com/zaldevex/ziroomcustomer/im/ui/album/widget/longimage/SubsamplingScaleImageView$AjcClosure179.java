/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5200_aroundBody178, passing the view, a Context and a String.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure179 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure179(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Context comes from index 1, the String from 2 and the join point from 3. The int
        // result is boxed with Conversions.intObject, since run returns Object.
        return Conversions.intObject(SubsamplingScaleImageView._access$5200_aroundBody178((SubsamplingScaleImageView) state[0], (Context) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
