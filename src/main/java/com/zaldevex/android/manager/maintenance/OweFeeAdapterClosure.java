package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getOweFeeAdapter with the state's slots in order: activity, join point.
 */
public class OweFeeAdapterClosure extends AroundClosure {
    public OweFeeAdapterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getOweFeeAdapter((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
