package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleHideUnread; the state holds its arguments in order, the join point last.
 */
public class BaseChatHideUnreadCountClosure extends AroundClosure {
    public BaseChatHideUnreadCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.handleHideUnread((BaseChatUIActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
