/*
 * Replays DateAspect.readLimit for around advice, reading slot 0 as the target and slot 1 as the
 * join point.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnMCall extends AroundClosure {
    public DateReturnMCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result comes back boxed, because run's return type is Object rather than int.
        return Conversions.intObject(DateAspect.readLimit((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
