/*
 * Around-advice closure: run passes the fragment, the String in state slot 1 and the join point to
 * callCreateMeterDelivery, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStringCall extends AroundClosure {
    public FragmentStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularBillPeriodicFragment.callCreateMeterDelivery((IrregularBillPeriodicFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
