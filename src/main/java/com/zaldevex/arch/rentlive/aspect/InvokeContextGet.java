/*
 * Around-advice closure whose run returns what IMRoomServiceImpl.getOrCreateInstance gives for the
 * Context in slot 0 and the join point in slot 1.
 */
package com.zaldevex.arch.rentlive.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeContextGet extends AroundClosure {
    public InvokeContextGet(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the void closures, this result travels back through the advice to the caller.
        return IMRoomServiceImpl.getOrCreateInstance((Context) state[0], (JoinPoint) state[1]);
    }
}
