/*
 * Forwards a saved target and a single int to DateStepOne.handleIndex when AspectJ around advice
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateStep1Call extends AroundClosure {
    public DateStep1Call(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be a DateStepOne, not a DateAspect. Any other object fails the cast with
        // ClassCastException.
        DateStepOne.handleIndex((DateStepOne) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
