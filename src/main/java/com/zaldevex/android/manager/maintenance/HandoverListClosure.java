package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getHandoverList with the state's slots in order: activity, join point.
 */
public class HandoverListClosure extends AroundClosure {
    public HandoverListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getHandoverList((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
