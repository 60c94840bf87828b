/*
 * Lets around advice proceed into DateAspect.readIndex, reading the target and join point from the
 * state set in the constructor.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnICall extends AroundClosure {
    public DateReturnICall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed here because AroundClosure.run returns Object.
        return Conversions.intObject(DateAspect.readIndex((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
