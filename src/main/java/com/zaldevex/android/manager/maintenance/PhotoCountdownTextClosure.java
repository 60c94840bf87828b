/*
 * Closure for HouseHandoverDetailActivity.getPhotoCountdownText: run passes the activity and join
 * point held in state and returns the method's result to the around advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoCountdownTextClosure extends AroundClosure {
    public PhotoCountdownTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getPhotoCountdownText((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
    }
}
