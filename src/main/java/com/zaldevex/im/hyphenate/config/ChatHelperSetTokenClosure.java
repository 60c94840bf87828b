/*
 * Closure whose run reads the captured state as ChatManager2, boxed int, String, join point. It
 * unboxes the int with Conversions.intValue and passes all four to
 * ChatManager2.notifyStatisticsListeners, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatHelperSetTokenClosure extends AroundClosure {
    public ChatHelperSetTokenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.notifyStatisticsListeners((ChatManager2) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
