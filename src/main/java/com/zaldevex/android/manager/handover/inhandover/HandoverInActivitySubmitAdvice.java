/*
 * Around closure that forwards to HandoverInActivity.submit with the activity and JoinPoint held
 * in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivitySubmitAdvice extends AroundClosure {
    public HandoverInActivitySubmitAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.submit((HandoverInActivity) state[0], (JoinPoint) state[1]);
        // Null, because submit returns nothing.
        return null;
    }
}
