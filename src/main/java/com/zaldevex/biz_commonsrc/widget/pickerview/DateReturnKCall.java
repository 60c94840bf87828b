/*
 * Replays DateAspect.readStart for around advice, taking its target and join point from the
 * closure state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnKCall extends AroundClosure {
    public DateReturnKCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int from readStart is boxed because run can only hand back an Object.
        return Conversions.intObject(DateAspect.readStart((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
