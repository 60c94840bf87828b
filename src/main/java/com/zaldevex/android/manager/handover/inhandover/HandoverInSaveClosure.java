package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to HandoverInActivity.saveAdvice with the state's slots in order: activity, join point.
 */
public class HandoverInSaveClosure extends AroundClosure {
    public HandoverInSaveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.saveAdvice((HandoverInActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
