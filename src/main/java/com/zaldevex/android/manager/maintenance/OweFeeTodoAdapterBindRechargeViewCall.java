/*
 * Lets an AspectJ around advice proceed into OweFeeTodoAdapter.handleUploadProofClick with the
 * adapter, the LiveMeterRecharge record, the clicked View and the JoinPoint from state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.android.manager.bean.LiveMeterRecharge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OweFeeTodoAdapterBindRechargeViewCall extends AroundClosure {
    public OweFeeTodoAdapterBindRechargeViewCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 holds the recharge record and slot 2 the view; a mismatched type there
        // throws ClassCastException. Null is returned to the advice.
        OweFeeTodoAdapter.handleUploadProofClick((OweFeeTodoAdapter) state[0], (LiveMeterRecharge) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
