/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.onActivityResultBody,
 * rebuilding the request code, result code and Intent from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivityResultCall extends AroundClosure {
    public RechargeProofActivityResultCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both codes are stored boxed in slots 1 and 2 and are unboxed by Conversions.intValue, so
        // Integer 1 and Integer -1 arrive as ints 1 and -1. The Intent is in slot 3 and the
        // JoinPoint in slot 4.
        RechargeProofActivity.onActivityResultBody((RechargeProofActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        // Null is returned to the advice.
        return null;
    }
}
