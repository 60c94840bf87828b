package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to setPhotoState with the state's slots in order: activity, int, join point.
 */
public class SetPhotoStateClosure extends AroundClosure {
    public SetPhotoStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(HouseHandoverDetailActivity.setPhotoState((HouseHandoverDetailActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
