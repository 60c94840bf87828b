/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, InsertCallback, join point, and hands them to
 * ChatManager2.removeUpdateSessionListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.InsertCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperRoomRemoveClosure extends AroundClosure {
    public ChatHelperRoomRemoveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.removeUpdateSessionListenerInternal((ChatManager2) state[0], (InsertCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
