/*
 * An AspectJ around closure that DensityUtil2.px2dip builds with the context, a boxed float pixel
 * value and the join point.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokePxToDip extends AroundClosure {

    public InvokePxToDip(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        float value = Conversions.floatValue(state[1]);
        // Boxes the int dp result so it can pass through the aspect as an Object.
        return Conversions.intObject(DensityUtil2.pxToDipValue(context, value, (JoinPoint) state[2]));
    }
}
