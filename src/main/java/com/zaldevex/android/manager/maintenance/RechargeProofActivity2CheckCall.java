/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity2.check with the instance, an
 * int and a CheckMeterRecharge rebuilt from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.CheckMeterRecharge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivity2CheckCall extends AroundClosure {
    public RechargeProofActivity2CheckCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is stored boxed, so Conversions.intValue turns Integer 200 into int
        // 200 before the call. The CheckMeterRecharge is in slot 2 and the JoinPoint in slot 3.
        RechargeProofActivity2.check((RechargeProofActivity2) state[0], Conversions.intValue(state[1]), (CheckMeterRecharge) state[2], (JoinPoint) state[3]);
        // Null is returned, so proceed yields no value.
        return null;
    }
}
