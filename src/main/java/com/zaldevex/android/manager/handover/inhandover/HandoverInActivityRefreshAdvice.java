/*
 * Around closure whose run calls HandoverInActivity.refresh with the captured activity and
 * JoinPoint when the advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityRefreshAdvice extends AroundClosure {
    public HandoverInActivityRefreshAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.refresh((HandoverInActivity) state[0], (JoinPoint) state[1]);
        // refresh returns nothing, hence null.
        return null;
    }
}
