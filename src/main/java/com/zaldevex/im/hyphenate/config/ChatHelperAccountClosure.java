/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, SysMessageListener, join point, and passes them to
 * ChatManager2.addSysMessageListenerInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperAccountClosure extends AroundClosure {
    public ChatHelperAccountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.addSysMessageListenerInternal((ChatManager2) state[0], (SysMessageListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
