/*
 * Around closure that replays LogUtil2.throwableResultLevelA on a captured Throwable and join
 * point, and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThrowableResultAdvice extends AroundClosure {
    public ThrowableResultAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; slot 0 is cast to Throwable and slot 1 to JoinPoint.
        return LogUtil2.throwableResultLevelA((Throwable) state[0], (JoinPoint) state[1]);
    }
}
