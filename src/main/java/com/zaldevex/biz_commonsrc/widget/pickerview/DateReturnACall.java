/*
 * Proceeds into DateAspect.convertIndex from the stored closure state and hands its int result
 * back to the around advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnACall extends AroundClosure {
    public DateReturnACall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is unboxed for the call, and the result is boxed again with
        // Conversions.intObject because run must return an Object.
        return Conversions.intObject(DateAspect.convertIndex((DateAspect) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
