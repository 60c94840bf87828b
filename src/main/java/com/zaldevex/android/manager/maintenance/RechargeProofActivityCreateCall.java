/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.onCreateBody, using the
 * activity, saved-state Bundle and JoinPoint stored in the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofActivityCreateCall extends AroundClosure {
    public RechargeProofActivityCreateCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored, and only the captured state is forwarded. Null is
        // returned so proceed yields no value.
        RechargeProofActivity.onCreateBody((RechargeProofActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
