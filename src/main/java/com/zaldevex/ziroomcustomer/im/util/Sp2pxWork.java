/*
 * Unboxes the stored float, calls DensityUtil2.sp2pxImpl with the context and join point, and
 * boxes the int result for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure running the body of DensityUtil2.sp2px.
public class Sp2pxWork extends AroundClosure {
    public Sp2pxWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The run argument is ignored. Indices 0 to 2 must match the array sp2px packs.
        Object[] args = this.state;
        return Conversions.intObject(
                DensityUtil2.sp2pxImpl((Context) args[0], Conversions.floatValue(args[1]), (JoinPoint) args[2]));
    }
}
