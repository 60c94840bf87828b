/*
 * Closure that around advice can proceed into. Its run reads an Activity from state[0] and a
 * JoinPoint from state[1], calls ScreenUtils2.applyToActivity, and returns null.
 */
package com.zaldevex.services.nettool.b;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVoidClosure extends AroundClosure {
    public ActivityVoidClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenUtils2.applyToActivity((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
