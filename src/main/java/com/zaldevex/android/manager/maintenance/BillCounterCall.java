/*
 * Around-advice closure: when the advice proceeds, run casts state slot 0 to
 * BillDetailOnRefreshListener and slot 1 to the join point, calls decrementPageBody with them and
 * boxes its int result for the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BillCounterCall extends AroundClosure {
    public BillCounterCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(BillDetailOnRefreshListener.decrementPageBody((BillDetailOnRefreshListener) state[0], (JoinPoint) state[1]));
    }
}
