/*
 * Forwards the state packed by onMessageReceived (listener, List, join point) to
 * DefaultIMMessageListener.notifyMessageReceived when proceeded. It always returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageReceivedClosure extends AroundClosure {
    public MessageReceivedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageListener.notifyMessageReceived((DefaultIMMessageListener) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
