/*
 * Around-advice closure: run passes the fragment, the ArrayList in state slot 1, the String in
 * slot 2 and the join point to applyMeterDeliveryLists, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentListStringCall extends AroundClosure {
    public FragmentListStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularBillPeriodicFragment.applyMeterDeliveryLists((IrregularBillPeriodicFragment) state[0], (ArrayList) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
