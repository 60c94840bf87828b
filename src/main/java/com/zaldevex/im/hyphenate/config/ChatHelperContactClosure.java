/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, LoginFailureListener, join point, and passes them to
 * ChatManager2.addIMStatusStatisticsListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperContactClosure extends AroundClosure {
    public ChatHelperContactClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addIMStatusStatisticsListenerInternal((ChatManager2) state[0], (LoginFailureListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
