package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindSessionClosure extends AroundClosure {
    public Object run(Object[] args) {
        // state[0] is the IMConversationServer instance the call acts on. It is followed by the
        // Conversation2 and the JoinPoint.
        Object[] state = this.state;
        IMConversationServer.adviceDeleteConversation((IMConversationServer)state[0], (Conversation2)state[1], (JoinPoint)state[2]);
        return null;
    }

    public BindSessionClosure(Object[] args) {
        super(args);
    }
}
