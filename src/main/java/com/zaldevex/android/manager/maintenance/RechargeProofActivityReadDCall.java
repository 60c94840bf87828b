/*
 * Lets an AspectJ around advice proceed to RechargeProofActivity.uploadPicBody for the activity in
 * state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityReadDCall extends AroundClosure {
    public RechargeProofActivityReadDCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The method's result is returned to the advice unchanged.
        return RechargeProofActivity.uploadPicBody((RechargeProofActivity) state[0], (JoinPoint) state[1]);
    }
}
