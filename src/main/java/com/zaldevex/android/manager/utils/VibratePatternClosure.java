/*
 * Around-advice closure whose run calls VibratorTools.vibrateWithPattern with its captured
 * Context, long[] pattern and unboxed repeat index. State order is Context, pattern, boxed int,
 * JoinPoint, and run returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VibratePatternClosure extends AroundClosure {
    public VibratePatternClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VibratorTools.vibrateWithPattern((Context) state[0], (long[]) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
