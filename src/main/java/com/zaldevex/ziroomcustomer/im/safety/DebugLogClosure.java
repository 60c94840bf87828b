/*
 * AppLogger.d builds this closure; run passes the tag, message and join point from slots 0 to 2 to
 * AppLogger.printDebug and returns null because that call is void.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class DebugLogClosure extends AroundClosure {
    public DebugLogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppLogger.printDebug((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
