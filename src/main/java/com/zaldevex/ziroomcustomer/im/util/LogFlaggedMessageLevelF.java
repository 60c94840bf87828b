/*
 * Around closure that replays LogUtil2.logFlaggedMessageLevelF using the arguments held in its
 * state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogFlaggedMessageLevelF extends AroundClosure {
    public LogFlaggedMessageLevelF(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; the state order is flag, message, join point, and the
        // closure always returns null.
        LogUtil2.logFlaggedMessageLevelF(Conversions.booleanValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
