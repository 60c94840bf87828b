/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.uploadPicAndSubmitBody for the
 * activity in state slot 0, with the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityInitCall extends AroundClosure {
    public RechargeProofActivityInitCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are not used, and null is returned to the advice.
        RechargeProofActivity.uploadPicAndSubmitBody((RechargeProofActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
