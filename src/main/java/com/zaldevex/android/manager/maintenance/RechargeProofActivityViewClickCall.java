/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.onBackClickBody with the
 * activity and the clicked View captured in the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityViewClickCall extends AroundClosure {
    public RechargeProofActivityViewClickCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity is in slot 0, the view in slot 1 and the JoinPoint in slot 2, and the args
        // passed to run are ignored.
        RechargeProofActivity.onBackClickBody((RechargeProofActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // Null is returned to the advice.
        return null;
    }
}
