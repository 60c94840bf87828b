/*
 * An AspectJ around closure that DensityUtil2.dip2px builds with the context, a boxed float dp
 * value and the join point.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeDipToPx extends AroundClosure {

    public InvokeDipToPx(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        float dp = Conversions.floatValue(state[1]);
        // The int pixel result is boxed so the aspect can return it as an Object.
        return Conversions.intObject(DensityUtil2.dipToPxValue(context, dp, (JoinPoint) state[2]));
    }
}
