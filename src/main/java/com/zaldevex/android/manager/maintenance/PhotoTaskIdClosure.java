package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to setPhotoTaskId with the state's slots in order: activity, String, join point.
 */
public class PhotoTaskIdClosure extends AroundClosure {
    public PhotoTaskIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.setPhotoTaskId((HouseHandoverDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
