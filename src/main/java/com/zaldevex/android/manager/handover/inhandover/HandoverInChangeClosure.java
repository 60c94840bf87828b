package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to HandoverInActivity.changeAdvice with the state's slots in order: activity, join point.
 */
public class HandoverInChangeClosure extends AroundClosure {
    public HandoverInChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.changeAdvice((HandoverInActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
