package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to getBottomLayout with the state's slots in order: activity, join point.
 */
public class BottomLayoutClosure extends AroundClosure {
    public BottomLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getBottomLayout((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
