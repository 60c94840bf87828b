/*
 * Closure for HouseHandoverDetailActivity.applyIntValue: run unboxes the int stored at index 1,
 * calls applyIntValue with the activity and join point, and boxes the int result back into an
 * Object for the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverIntClosure extends AroundClosure {
    public HandoverIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        return Conversions.intObject(
                HouseHandoverDetailActivity.applyIntValue((HouseHandoverDetailActivity) state[0],
                        Conversions.intValue(state[1]),
                        (JoinPoint) state[2]));
    }
}
