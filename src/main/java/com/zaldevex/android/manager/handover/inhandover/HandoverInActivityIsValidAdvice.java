/*
 * Around closure that proceeds into HandoverInActivity.isValid and returns its boolean to the
 * advice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverInActivityIsValidAdvice extends AroundClosure {
    public HandoverInActivityIsValidAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive so it fits run's Object return type.
        return Conversions.booleanObject(HandoverInActivity.isValid((HandoverInActivity) state[0], (JoinPoint) state[1]));
    }
}
