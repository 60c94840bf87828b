/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, MessageListener, join point, and passes them to
 * ChatManager2.addMessageListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.chat.MessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperSendClosure extends AroundClosure {
    public ChatHelperSendClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addMessageListenerInternal((ChatManager2) state[0], (MessageListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
