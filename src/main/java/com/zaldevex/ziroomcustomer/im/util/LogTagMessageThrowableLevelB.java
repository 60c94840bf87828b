/*
 * Around closure that replays LogUtil2.logTagMessageThrowableLevelB from two Strings, a Throwable
 * and the join point in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogTagMessageThrowableLevelB extends AroundClosure {
    public LogTagMessageThrowableLevelB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; slots 0 and 1 are cast to String, slot 2 to Throwable
        // and slot 3 to JoinPoint.
        LogUtil2.logTagMessageThrowableLevelB((String) state[0], (String) state[1], (Throwable) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
