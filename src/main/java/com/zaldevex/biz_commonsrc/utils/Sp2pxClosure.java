/*
 * Around-advice closure for sp2px: run unboxes the sp float from state slot 1, calls spToPx with
 * the context and join point, and boxes the int.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Sp2pxClosure extends AroundClosure {
    public Sp2pxClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(DensityUtils.spToPx((Context) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
