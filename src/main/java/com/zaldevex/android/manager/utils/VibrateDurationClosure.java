/*
 * Around-advice closure whose run unboxes the captured milliseconds with Conversions.longValue and
 * calls VibratorTools.vibrateForDuration. State order is Context, boxed long, JoinPoint, and the
 * run arguments are ignored.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VibrateDurationClosure extends AroundClosure {
    public VibrateDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VibratorTools.vibrateForDuration((Context) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
