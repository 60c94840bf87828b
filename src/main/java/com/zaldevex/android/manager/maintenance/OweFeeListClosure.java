package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getOweFeeList with the state's slots in order: activity, join point.
 */
public class OweFeeListClosure extends AroundClosure {
    public OweFeeListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getOweFeeList((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
