package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseHandlerClosure extends AroundClosure {
    /**
     * Expects state {Conversation2, JoinPoint}. The key built by the call is returned to the advice
     * as run's result.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.buildConversationKey((Conversation2)state[0], (JoinPoint)state[1]);
    }

    public ReleaseHandlerClosure(Object[] args) {
        super(args);
    }
}
