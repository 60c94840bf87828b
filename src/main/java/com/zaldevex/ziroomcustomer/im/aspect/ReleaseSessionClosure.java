package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseSessionClosure extends AroundClosure {
    /**
     * Expects state {Conversation2, JoinPoint}. The called method returns nothing, so the advice
     * always receives null from run.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationServer.adviceUpdateGroupAt((Conversation2)state[0], (JoinPoint)state[1]);
        return null;
    }

    public ReleaseSessionClosure(Object[] args) {
        super(args);
    }
}
