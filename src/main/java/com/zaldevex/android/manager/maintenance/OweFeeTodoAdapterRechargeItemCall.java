/*
 * Lets an AspectJ around advice proceed into OweFeeTodoAdapter.launchRechargeProof for the adapter
 * in state slot 0 and the LiveMeterRecharge record in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.LiveMeterRecharge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OweFeeTodoAdapterRechargeItemCall extends AroundClosure {
    public OweFeeTodoAdapterRechargeItemCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The JoinPoint in slot 2 is passed along, the run arguments are ignored, and null is
        // returned as the result of proceed.
        OweFeeTodoAdapter.launchRechargeProof((OweFeeTodoAdapter) state[0], (LiveMeterRecharge) state[1], (JoinPoint) state[2]);
        return null;
    }
}
