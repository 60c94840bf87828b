/*
 * Closure that unboxes the float in state[1] and passes it with the Context in state[0] and the
 * JoinPoint in state[2] to ScreenUtils2.unscaleToFloat. It returns a boxed float.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatVoidClosure extends AroundClosure {
    public ContextFloatVoidClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.floatObject(ScreenUtils2.unscaleToFloat((Context) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
