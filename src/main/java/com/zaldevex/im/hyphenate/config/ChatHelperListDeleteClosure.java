/*
 * Closure whose run ignores its args, casts the captured state in the order ChatManager2, List,
 * join point, and passes them to ChatManager2.dispatchMessageRead, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperListDeleteClosure extends AroundClosure {
    public ChatHelperListDeleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.dispatchMessageRead((ChatManager2) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
