package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getSingleMeterLayout with the state's slots in order: activity, join point.
 */
public class SingleMeterLayoutClosure extends AroundClosure {
    public SingleMeterLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getSingleMeterLayout((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
