/*
 * Closure that reads state[0] as a Context and state[1] as a JoinPoint and calls
 * ScreenUtils2.getScreenMetric. It boxes the int result so the around advice can return it as an
 * Object.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntClosure extends AroundClosure {
    public ContextIntClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScreenUtils2.getScreenMetric((Context) state[0], (JoinPoint) state[1]));
    }
}
