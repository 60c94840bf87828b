/*
 * Around-advice closure: run calls requestMeterDeliveryByContract with the fragment in state slot
 * 0 and the join point in slot 1, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentVoidCallTwo extends AroundClosure {
    public FragmentVoidCallTwo(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularBillPeriodicFragment.requestMeterDeliveryByContract((IrregularBillPeriodicFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
