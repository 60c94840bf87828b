/*
 * Closure whose run passes the captured state {String, JoinPoint} to
 * IMConversationServer.adviceUpdateGroupAtById and returns null, not any result.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveByKeyClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationServer.adviceUpdateGroupAtById((String)state[0], (JoinPoint)state[1]);
        return null;
    }

    public RemoveByKeyClosure(Object[] args) {
        super(args);
    }
}
