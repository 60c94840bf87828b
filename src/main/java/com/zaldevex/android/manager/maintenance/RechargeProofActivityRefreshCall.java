/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.saveMeterRechargeBody for the
 * activity in state slot 0, using the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityRefreshCall extends AroundClosure {
    public RechargeProofActivityRefreshCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored, and null is returned to the advice.
        RechargeProofActivity.saveMeterRechargeBody((RechargeProofActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
