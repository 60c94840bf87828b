/*
 * Proceeds into DateAspect.release with the target and join point stored in state. run ignores its
 * own args and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidACall extends AroundClosure {
    public DateVoidACall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.release((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
