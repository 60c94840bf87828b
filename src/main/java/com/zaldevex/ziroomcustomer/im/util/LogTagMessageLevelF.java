/*
 * Around closure that replays LogUtil2.logTagMessageLevelF with two Strings and the join point
 * held in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogTagMessageLevelF extends AroundClosure {
    public LogTagMessageLevelF(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; slots 0 and 1 are Strings and slot 2 is the
        // JoinPoint.
        LogUtil2.logTagMessageLevelF((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
