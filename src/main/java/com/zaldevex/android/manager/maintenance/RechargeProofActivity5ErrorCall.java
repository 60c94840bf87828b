/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity5.onError, passing the instance,
 * the Throwable and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivity5ErrorCall extends AroundClosure {
    public RechargeProofActivity5ErrorCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Throwable is handed over as an argument rather than thrown, and null is returned.
        RechargeProofActivity5.onError((RechargeProofActivity5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
