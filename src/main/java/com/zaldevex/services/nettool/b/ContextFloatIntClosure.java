/*
 * Closure for ScreenUtils2.scaleToInt. The float in state[1] is stored boxed, so
 * Conversions.floatValue unboxes it before the call, and the int result is boxed again for the
 * advice.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatIntClosure extends AroundClosure {
    public ContextFloatIntClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScreenUtils2.scaleToInt((Context) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
