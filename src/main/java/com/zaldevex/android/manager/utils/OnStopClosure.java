/*
 * Around-advice closure for a method with no arguments: its state holds only the JoinPoint, which
 * run passes to VibratorTools.stopVibrating.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStopClosure extends AroundClosure {
    public OnStopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        VibratorTools.stopVibrating((JoinPoint) state[0]);
        return null;
    }
}
