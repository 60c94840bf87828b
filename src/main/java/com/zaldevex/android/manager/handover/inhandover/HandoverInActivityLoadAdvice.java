/*
 * Around closure whose run calls HandoverInActivity.load on the activity in state[0] with the
 * JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityLoadAdvice extends AroundClosure {
    public HandoverInActivityLoadAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.load((HandoverInActivity) state[0], (JoinPoint) state[1]);
        // load is void, so null.
        return null;
    }
}
