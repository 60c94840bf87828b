/*
 * Lets around advice proceed into DateAspect.readOffset with the target in slot 0 and the join
 * point in slot 1.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnJCall extends AroundClosure {
    public DateReturnJCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject wraps the int result so it can travel back through the
        // Object-typed run.
        return Conversions.intObject(DateAspect.readOffset((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
