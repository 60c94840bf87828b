/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, ConversationListener, join point, and passes them to
 * ChatManager2.addConversationListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.ConversationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperMemberClosure extends AroundClosure {
    public ChatHelperMemberClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addConversationListenerInternal((ChatManager2) state[0], (ConversationListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
