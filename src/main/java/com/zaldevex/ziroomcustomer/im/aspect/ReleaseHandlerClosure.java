package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.bean.Conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseHandlerClosure extends AroundClosure {
    /**
     * Expects state {Conversation, JoinPoint}. The key built by the call is returned to the advice
     * as run's result.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.buildConversationKey((Conversation)state[0], (JoinPoint)state[1]);
    }

    public ReleaseHandlerClosure(Object[] args) {
        super(args);
    }
}
