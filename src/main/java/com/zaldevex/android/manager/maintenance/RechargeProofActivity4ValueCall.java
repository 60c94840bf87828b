/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity4.onValue with the instance, an
 * int code and a value captured in state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivity4ValueCall extends AroundClosure {
    public RechargeProofActivity4ValueCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is unboxed by Conversions.intValue, while state[2] is passed as a
        // plain Object with no cast.
        RechargeProofActivity4.onValue((RechargeProofActivity4) state[0], Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
        // Null is returned because proceed produces no value here.
        return null;
    }
}
