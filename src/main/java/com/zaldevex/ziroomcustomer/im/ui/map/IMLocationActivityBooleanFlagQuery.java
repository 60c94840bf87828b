/*
 * Around-closure that replays IMLocationActivity.saveMapChangeEnabled from captured state and
 * hands its boolean back boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationActivityBooleanFlagQuery extends AroundClosure {

    public IMLocationActivityBooleanFlagQuery(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so state[1] is unboxed for the call and the boolean result is
        // boxed again by Conversions.booleanObject.
        return Conversions.booleanObject(IMLocationActivity.saveMapChangeEnabled((IMLocationActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
