/*
 * Closure whose run reads the captured state as ChatManager2, boxed int, join point. It unboxes
 * the int with Conversions.intValue and passes them to ChatManager2.notifyUnReadCount, returning
 * null.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatHelperStatusClosure extends AroundClosure {
    public ChatHelperStatusClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.notifyUnReadCount((ChatManager2) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
