/*
 * Forwards the three slots captured by DefaultIMMessageListener.onMessageRead to notifyMessageRead
 * when the advice proceeds. It ignores run's own arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageReadClosure extends AroundClosure {
    public MessageReadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageListener.notifyMessageRead((DefaultIMMessageListener) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
