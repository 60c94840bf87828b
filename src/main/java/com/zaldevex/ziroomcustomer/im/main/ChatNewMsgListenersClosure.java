/*
 * Closure the aspect runs to perform IMRegistrar.appendChatNewMsgListeners, unpacking registrar,
 * callback array and join point from state in the order addChatNewMsgListener stored them.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatNewMsgListenersClosure extends AroundClosure {
    public ChatNewMsgListenersClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRegistrar.appendChatNewMsgListeners((IMRegistrar) state[0], (NewMessageListener[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
