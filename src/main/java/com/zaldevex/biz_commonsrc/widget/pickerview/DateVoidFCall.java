/*
 * Lets around advice continue into DateAspect.commit with the target and join point held in state.
 * run always yields null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidFCall extends AroundClosure {
    public DateVoidFCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.commit((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
