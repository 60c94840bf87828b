package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.aitEventHandleBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatAitEventHandleClosure extends AroundClosure {
    public BaseChatAitEventHandleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.aitEventHandleBody((BaseChatUIActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
