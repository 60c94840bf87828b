/*
 * Closure whose run ignores its args, casts the captured state in the order ChatManager2, join
 * point, and passes them to ChatManager2.notifyConversationDeleted, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperReleaseClosure extends AroundClosure {
    public ChatHelperReleaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.notifyConversationDeleted((ChatManager2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
