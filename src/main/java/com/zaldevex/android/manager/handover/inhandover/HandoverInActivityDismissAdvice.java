/*
 * Around closure whose run calls HandoverInActivity.dismiss with the activity and JoinPoint stored
 * in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityDismissAdvice extends AroundClosure {
    public HandoverInActivityDismissAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.dismiss((HandoverInActivity) state[0], (JoinPoint) state[1]);
        // Void call, so null goes back.
        return null;
    }
}
