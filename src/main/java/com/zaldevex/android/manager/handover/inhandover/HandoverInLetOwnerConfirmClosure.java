package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to HandoverInActivity.letOwnerConfirmAdvice with the state's slots in order: activity, join point.
 */
public class HandoverInLetOwnerConfirmClosure extends AroundClosure {
    public HandoverInLetOwnerConfirmClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.letOwnerConfirmAdvice((HandoverInActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
