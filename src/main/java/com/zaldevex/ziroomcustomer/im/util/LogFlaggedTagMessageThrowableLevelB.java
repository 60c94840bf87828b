/*
 * Around closure that replays LogUtil2.logFlaggedTagMessageThrowableLevelB from the five values
 * captured in its state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogFlaggedTagMessageThrowableLevelB extends AroundClosure {
    public LogFlaggedTagMessageThrowableLevelB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is unboxed to a boolean, slots 1 and 2 are cast to String, slot 3 to Throwable
        // and slot 4 to JoinPoint; the args given to run are unused.
        LogUtil2.logFlaggedTagMessageThrowableLevelB(Conversions.booleanValue(state[0]), (String) state[1],
                (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
