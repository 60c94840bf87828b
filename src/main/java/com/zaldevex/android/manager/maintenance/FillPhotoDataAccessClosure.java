package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to refreshPhotoSection with the state's slots in order: activity, join point.
 */
public class FillPhotoDataAccessClosure extends AroundClosure {
    public FillPhotoDataAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.refreshPhotoSection((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
