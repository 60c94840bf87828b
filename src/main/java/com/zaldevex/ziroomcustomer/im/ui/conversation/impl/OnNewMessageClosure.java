/*
 * Lets around advice resume onNewMessageReceived. run forwards the captured listener, message list
 * and join point to PreHandleMessageListener.passThroughList and returns the list it gets back,
 * which the caller casts to List.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original onNewMessageReceived body.
public class OnNewMessageClosure extends AroundClosure{
    public OnNewMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PreHandleMessageListener.passThroughList((PreHandleMessageListener)this.state[0],
                (List) this.state[1],
                (JoinPoint) this.state[2]);
    }
}
