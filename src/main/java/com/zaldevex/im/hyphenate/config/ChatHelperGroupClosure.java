/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, MessageStatusListener, join point, and passes them to
 * ChatManager2.addMessageStatusListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperGroupClosure extends AroundClosure {
    public ChatHelperGroupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addMessageStatusListenerInternal((ChatManager2) state[0], (MessageStatusListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
