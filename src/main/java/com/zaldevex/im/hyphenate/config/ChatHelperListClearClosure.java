/*
 * Closure whose run ignores its args, casts the captured state in the order ChatManager2, List,
 * join point, and passes them to ChatManager2.dispatchMessageReceived, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperListClearClosure extends AroundClosure {
    public ChatHelperListClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.dispatchMessageReceived((ChatManager2) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
