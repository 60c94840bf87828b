/*
 * Closure whose run ignores its args, casts the captured state {IMMessage, JoinPoint} and returns
 * whatever IMConversationServer.buildSendConversationKey produces as the result seen by the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelNotificationClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.buildSendConversationKey((IMMessage)state[0], (JoinPoint)state[1]);
    }

    public CancelNotificationClosure(Object[] args) {
        super(args);
    }
}
