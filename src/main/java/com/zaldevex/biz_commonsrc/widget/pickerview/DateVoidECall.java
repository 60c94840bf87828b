/*
 * Proceeds into DateAspect.reset with the stored target and join point, and returns null because
 * no result is carried back.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateVoidECall extends AroundClosure {
    public DateVoidECall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAspect.reset((DateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
