/*
 * Closure that the around advice runs for the six-argument init. It unboxes smallIcon from
 * state[3] and isInitMediaPlay from state[6], then passes them, the other captured values and the
 * join point in state[7] to startGuardServiceDelayedWithMedia. Its run argument is ignored.
 */
package com.zaldevex.alive.manager;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitWithMediaClosure extends AroundClosure {
    public InitWithMediaClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ALiveManager.startGuardServiceDelayedWithMedia((ALiveManager) this.state[0], (Application) this.state[1], (Class) this.state[2], Conversions.intValue(this.state[3]), (String) this.state[4], (String) this.state[5], Conversions.booleanValue(this.state[6]), (JoinPoint) this.state[7]);
        return null;
    }
}
