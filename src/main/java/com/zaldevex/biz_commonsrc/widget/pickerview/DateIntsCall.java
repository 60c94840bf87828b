/*
 * Lets AspectJ around advice proceed into DateAspect.applyIndexes, using the values stored in the
 * closure state when it was constructed.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateIntsCall extends AroundClosure {
    public DateIntsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored and every value comes from this.state. Slots 1 to 3 are
        // unboxed to int with Conversions.intValue before the call.
        DateAspect.applyIndexes((DateAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
