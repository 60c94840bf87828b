/*
 * Closure for ExecutionAspect's around advice. run ignores its args, casts the captured state in
 * the order ChatManager2, IMMessage, join point, and passes them to
 * ChatManager2.dispatchSysMessage, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperNoticeClosure extends AroundClosure {
    public ChatHelperNoticeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.dispatchSysMessage((ChatManager2) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
