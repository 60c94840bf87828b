package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getCurrentDeliveryTitleText with the state's slots in order: activity, join point.
 */
public class CurrentDeliveryTitleClosure extends AroundClosure {
    public CurrentDeliveryTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getCurrentDeliveryTitleText((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
