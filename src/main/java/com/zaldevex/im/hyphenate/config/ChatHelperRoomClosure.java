/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, InsertCallback, join point, and passes them to
 * ChatManager2.addUpdateSessionListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.InsertCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperRoomClosure extends AroundClosure {
    public ChatHelperRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addUpdateSessionListenerInternal((ChatManager2) state[0], (InsertCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
