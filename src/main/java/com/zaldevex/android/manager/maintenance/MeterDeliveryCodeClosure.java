package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to setMeterDeliveryCode with the state's slots in order: activity, String, join point.
 */
public class MeterDeliveryCodeClosure extends AroundClosure {
    public MeterDeliveryCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.setMeterDeliveryCode((HouseHandoverDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
