/*
 * Closure for HouseHandoverDetailActivity.applySecondStringValue: run passes the activity, the
 * String stored at index 1 and the join point, returning that method's result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverStringDClosure extends AroundClosure {
    public HandoverStringDClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        return HouseHandoverDetailActivity.applySecondStringValue((HouseHandoverDetailActivity) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
    }
}
