/*
 * Around closure that replays LogUtil2.logMessageLevelD with the message and join point held in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogMessageLevelD extends AroundClosure {
    public LogMessageLevelD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are unused; the state order is message, then join point, and null
        // is returned.
        LogUtil2.logMessageLevelD((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
