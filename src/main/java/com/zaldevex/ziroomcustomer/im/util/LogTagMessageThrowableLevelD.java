/*
 * Around closure that replays LogUtil2.logTagMessageThrowableLevelD from two Strings, a Throwable
 * and the join point in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogTagMessageThrowableLevelD extends AroundClosure {
    public LogTagMessageThrowableLevelD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are unused; all four slots are cast in order before the call, so a
        // mismatch fails first.
        LogUtil2.logTagMessageThrowableLevelD((String) state[0], (String) state[1], (Throwable) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
