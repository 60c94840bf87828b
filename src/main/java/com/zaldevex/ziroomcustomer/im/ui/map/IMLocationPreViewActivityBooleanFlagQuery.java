/*
 * Around-closure that replays IMLocationPreViewActivity.setLocateRequested with a captured boolean
 * and returns the boolean result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityBooleanFlagQuery extends AroundClosure {

    public IMLocationPreViewActivityBooleanFlagQuery(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed by Conversions.booleanValue for the call, and the result is reboxed,
        // because the closure passes only Objects.
        return Conversions.booleanObject(IMLocationPreViewActivity.setLocateRequested((IMLocationPreViewActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
