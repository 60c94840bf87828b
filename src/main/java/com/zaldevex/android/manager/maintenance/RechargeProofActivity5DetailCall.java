/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity5.onDetail with the instance, an
 * int and a MeterRechargeDetail rebuilt from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MeterRechargeDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivity5DetailCall extends AroundClosure {
    public RechargeProofActivity5DetailCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is stored boxed and unboxed here, so Integer 0 arrives as int 0. The
        // detail object is in slot 2 and the JoinPoint in slot 3.
        RechargeProofActivity5.onDetail((RechargeProofActivity5) state[0], Conversions.intValue(state[1]), (MeterRechargeDetail) state[2], (JoinPoint) state[3]);
        // Null is returned to the advice.
        return null;
    }
}
