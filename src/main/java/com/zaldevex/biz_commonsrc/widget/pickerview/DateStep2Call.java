/*
 * Forwards a saved target and a single int to DateStepTwo.handleIndex when AspectJ around advice
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateStep2Call extends AroundClosure {
    public DateStep2Call(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed with Conversions.intValue. Slot 2 must hold the JoinPoint,
        // or the cast fails.
        DateStepTwo.handleIndex((DateStepTwo) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
