/*
 * Runs DateAspect.prepare on the saved target and join point when the advice proceeds. The args
 * passed to run go unused.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidCCall extends AroundClosure {
    public DateVoidCCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.prepare((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
