/*
 * Around closure that replays LogUtil2.logThrowableLevelB with a String, a Throwable and the join
 * point from its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogThrowableLevelB extends AroundClosure {
    public LogThrowableLevelB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the constructor's state is used; a mistyped slot throws ClassCastException before
        // the call.
        LogUtil2.logThrowableLevelB((String) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
