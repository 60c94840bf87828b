/*
 * Lets an AspectJ around advice proceed into OweFeeTodoAdapter.handleViewProofClick, passing the
 * adapter, the LiveMeterRecharge record and the clicked View captured in state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.android.manager.bean.LiveMeterRecharge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OweFeeTodoAdapterRechargeViewCall extends AroundClosure {
    public OweFeeTodoAdapterRechargeViewCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is adapter, record, view, then JoinPoint; it must match the order in
        // which the state array was filled. Null is returned.
        OweFeeTodoAdapter.handleViewProofClick((OweFeeTodoAdapter) state[0], (LiveMeterRecharge) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
