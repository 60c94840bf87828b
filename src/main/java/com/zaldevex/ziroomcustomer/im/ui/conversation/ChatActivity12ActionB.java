/*
 * On proceed, run ignores its args and replays the captured state, slot 0 the callback instance
 * and slot 1 the join point, into titleAdvice, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for the advised title callback.
 */
public class ChatActivity12ActionB extends AroundClosure {
    public ChatActivity12ActionB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.AnonymousClass12.titleAdvice((BaseChatUIActivity.AnonymousClass12)state[0], (JoinPoint)state[1]);
        return null;
    }
}
