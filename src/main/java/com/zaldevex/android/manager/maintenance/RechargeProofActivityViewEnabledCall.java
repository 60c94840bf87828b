/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.remindConfirmBody, passing a
 * View and a boolean flag from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivityViewEnabledCall extends AroundClosure {
    public RechargeProofActivityViewEnabledCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No activity instance is stored, so slot 0 holds the View itself. The flag in slot 1 is
        // unboxed by Conversions.booleanValue, turning Boolean.TRUE into true. Null is returned.
        RechargeProofActivity.remindConfirmBody((View) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
