package com.zaldevex.android.manager.pickerview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class ContextListenerCall extends  org.aspectj.runtime.internal.AroundClosure {
    public ContextListenerCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a Context or null; the body returns nothing, so run always returns
        // null.
        PickerAspect.contextListenerCall_aroundBody((PickerAspect) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
