/*
 * Around-advice closure whose run asks VibratorTools.hasVibratorBody about its captured Activity
 * and boxes the boolean answer through Conversions, because advice results travel as Object.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HasVibratorClosure extends AroundClosure {
    public HasVibratorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(VibratorTools.hasVibratorBody((Activity) state[0], (JoinPoint) state[1]));
    }
}
