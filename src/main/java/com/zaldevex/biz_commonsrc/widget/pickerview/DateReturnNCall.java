/*
 * Lets around advice continue into DateAspect.readSelected, using the saved target and join point.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnNCall extends AroundClosure {
    public DateReturnNCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes readSelected's int result for the Object-typed return of
        // run.
        return Conversions.intObject(DateAspect.readSelected((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
