/*
 * Replays DateAspect.readCount for around advice, using only the target and the join point held in
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnGCall extends AroundClosure {
    public DateReturnGCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result into the Object that AroundClosure.run has to
        // return.
        return Conversions.intObject(DateAspect.readCount((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
