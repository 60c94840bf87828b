/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.showRemindDialogBody, passing
 * the activity and the String captured in state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityShowTextCall extends AroundClosure {
    public RechargeProofActivityShowTextCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String is taken from slot 1 and the JoinPoint from slot 2, and the run arguments are
        // ignored.
        RechargeProofActivity.showRemindDialogBody((RechargeProofActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null is returned to the advice.
        return null;
    }
}
