/*
 * On proceed, run ignores its args and replays the captured state, slot 0 the callback instance
 * and slot 1 the join point, into cancelAdvice, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for the advised cancel callback.
 */
public class ChatActivity11ActionA extends AroundClosure {
    public ChatActivity11ActionA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.AnonymousClass11.cancelAdvice((BaseChatUIActivity.AnonymousClass11)state[0], (JoinPoint)state[1]);
        return null;
    }
}
