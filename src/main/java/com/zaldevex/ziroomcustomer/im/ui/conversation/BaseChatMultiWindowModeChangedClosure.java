package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to BaseChatUIActivity.handleMultiWindowChanged; the state holds its arguments in order, the join point last.
 */
public class BaseChatMultiWindowModeChangedClosure extends AroundClosure {
    public BaseChatMultiWindowModeChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.handleMultiWindowChanged((BaseChatUIActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
