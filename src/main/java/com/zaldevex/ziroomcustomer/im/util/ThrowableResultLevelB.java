/*
 * Around closure that replays LogUtil2.throwableResultLevelB on a captured Throwable and join
 * point, and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThrowableResultLevelB extends AroundClosure {
    public ThrowableResultLevelB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the constructor's state is used; the target's result becomes the closure's return
        // value.
        return LogUtil2.throwableResultLevelB((Throwable) state[0], (JoinPoint) state[1]);
    }
}
