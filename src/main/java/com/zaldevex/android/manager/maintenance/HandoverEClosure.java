/*
 * Closure for HouseHandoverDetailActivity.updateState: run reads the activity and join point from
 * the array given to its constructor, ignoring run's own argument, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverEClosure extends AroundClosure {
    public HandoverEClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        HouseHandoverDetailActivity.updateState((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
