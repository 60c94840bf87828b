/*
 * Lets around advice continue into DateAspect.rebuild, using slot 0 as the target and slot 1 as
 * the join point, and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidBCall extends AroundClosure {
    public DateVoidBCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.rebuild((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
