/*
 * Closure that calls ScreenUtils2.getOtherScreenMetric with the Context and JoinPoint captured in
 * its state and boxes the int result. The args passed to run are ignored, and only the state given
 * at construction is used.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntLookupClosure extends AroundClosure {
    public ContextIntLookupClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScreenUtils2.getOtherScreenMetric((Context) state[0], (JoinPoint) state[1]));
    }
}
