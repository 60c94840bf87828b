package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.selectMediaErrorBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatSelectMediaErrorClosure extends AroundClosure {
    public BaseChatSelectMediaErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.selectMediaErrorBody((Throwable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
