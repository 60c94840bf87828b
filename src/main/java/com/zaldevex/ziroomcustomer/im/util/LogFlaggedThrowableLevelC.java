/*
 * Around closure that replays LogUtil2.logFlaggedThrowableLevelC from the four values captured in
 * its state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogFlaggedThrowableLevelC extends AroundClosure {
    public LogFlaggedThrowableLevelC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are unused; the state order must match the target's parameters:
        // flag, String, Throwable, join point.
        LogUtil2.logFlaggedThrowableLevelC(Conversions.booleanValue(state[0]), (String) state[1],
                (Throwable) state[2], (JoinPoint) state[3]);
        return null;
    }
}
