/*
 * Carries the state that DefaultIMMessageListener.onCmdMessageReceived packs. When the aspect
 * proceeds, it gives the listener, message list and join point to notifyCmdMessageReceived and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CmdMessageReceivedClosure extends AroundClosure {
    public CmdMessageReceivedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageListener.notifyCmdMessageReceived((DefaultIMMessageListener) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
