/*
 * Replays DateAspect.refresh from the closure state, which holds the target and join point, and
 * always returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidDCall extends AroundClosure {
    public DateVoidDCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.refresh((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
