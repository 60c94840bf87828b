package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleDestroy; the state holds its arguments in order, the join point last.
 */
public class BaseChatOnDestroyClosure extends AroundClosure {
    public BaseChatOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.handleDestroy((BaseChatUIActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
