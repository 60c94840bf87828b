/*
 * Closure that passes the captured state {String, String, String, JoinPoint} to
 * IMConversationServer.adviceGetConversationInfo and returns its result; run's own args are
 * ignored.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTokenClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.adviceGetConversationInfo((String)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }

    public SaveTokenClosure(Object[] args) {
        super(args);
    }
}
