package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handlePerformClick; the state holds its arguments in order, the join point last.
 */
public class BaseChatPerformVisibleViewClickClosure extends AroundClosure {
    public BaseChatPerformVisibleViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.handlePerformClick((BaseChatUIActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
