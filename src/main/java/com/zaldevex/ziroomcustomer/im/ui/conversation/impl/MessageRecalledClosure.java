/*
 * Forwards the listener, list and join point captured by onMessageRecalled to
 * notifyMessageRecalled. run reads only the stored state, never its argument, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageRecalledClosure extends AroundClosure {
    public MessageRecalledClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageListener.notifyMessageRecalled((DefaultIMMessageListener) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
