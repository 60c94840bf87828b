/*
 * Closure whose run ignores its args, casts the captured state in the order ChatManager2, join
 * point, and passes them to ChatManager2.notifyConversationUpdated, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperDisconnectClosure extends AroundClosure {
    public ChatHelperDisconnectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.notifyConversationUpdated((ChatManager2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
