package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to HandoverInActivity.onCreateAdvice with the state's slots in order: activity, Bundle, join point.
 */
public class HandoverInOnCreateClosure extends AroundClosure {
    public HandoverInOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.onCreateAdvice((HandoverInActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
