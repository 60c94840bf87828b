/*
 * Around closure that forwards to HandoverInActivity.prepare using the activity and JoinPoint
 * captured in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityPrepareAdvice extends AroundClosure {
    public HandoverInActivityPrepareAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.prepare((HandoverInActivity) state[0], (JoinPoint) state[1]);
        // Returns null, as prepare has no result.
        return null;
    }
}
