package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to BaseChatUIActivity.handleInterceptEvent; the state holds its arguments in order, the join point last.
 */
public class BaseChatInterceptEventClosure extends AroundClosure {
    public BaseChatInterceptEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseChatUIActivity.handleInterceptEvent((BaseChatUIActivity) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]));
    }
}
