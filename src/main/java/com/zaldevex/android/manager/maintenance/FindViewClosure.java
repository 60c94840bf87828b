package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to findViewBody with the activity and join point held in state, and always returns null.
 */
public class FindViewClosure extends AroundClosure {
    public FindViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.findViewBody((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
