/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity4.onError with the instance, the
 * Throwable and the JoinPoint taken from state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivity4ErrorCall extends AroundClosure {
    public RechargeProofActivity4ErrorCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Throwable is passed on as an argument rather than rethrown, and null is returned
        // afterwards.
        RechargeProofActivity4.onError((RechargeProofActivity4) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
