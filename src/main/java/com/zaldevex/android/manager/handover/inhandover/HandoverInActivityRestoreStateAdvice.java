/*
 * Around closure that proceeds into HandoverInActivity.restoreState with the activity, a Bundle
 * and the JoinPoint from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityRestoreStateAdvice extends AroundClosure {
    public HandoverInActivityRestoreStateAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in the order activity, Bundle, JoinPoint; the call is void, so run
        // returns null.
        HandoverInActivity.restoreState((HandoverInActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
