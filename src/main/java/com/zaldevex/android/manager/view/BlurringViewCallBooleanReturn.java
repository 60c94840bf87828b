/*
 * Around-closure for BlurringView.isBlurEnabled. run reads the receiver and JoinPoint from state
 * slots 0 and 1 and boxes the boolean result, because run must return an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class BlurringViewCallBooleanReturn extends org.aspectj.runtime.internal.AroundClosure {
    public BlurringViewCallBooleanReturn(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(BlurringView.isBlurEnabled((BlurringView) state[0], (JoinPoint) state[1]));
    }
}
