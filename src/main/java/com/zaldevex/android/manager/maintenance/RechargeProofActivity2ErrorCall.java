/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity2.onError, passing the instance,
 * the Throwable and the JoinPoint captured in state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivity2ErrorCall extends AroundClosure {
    public RechargeProofActivity2ErrorCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Throwable is handed over, not thrown, and null is returned to the advice.
        RechargeProofActivity2.onError((RechargeProofActivity2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
