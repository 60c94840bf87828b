/*
 * Closure whose run passes the Context, float and JoinPoint from state slots 0 to 2 to
 * ScreenUtils2.unscaleToInt. It boxes the int result, because around advice returns an Object.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatDeltaClosure extends AroundClosure {
    public ContextFloatDeltaClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScreenUtils2.unscaleToInt((Context) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
