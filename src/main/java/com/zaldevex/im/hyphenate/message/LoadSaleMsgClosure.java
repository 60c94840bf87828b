package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs loadSaleMessages. State is adapter, conversation id, start message id, boxed size, join point. The args parameter is ignored.
 */
public class LoadSaleMsgClosure extends AroundClosure {
    public LoadSaleMsgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.loadSaleMessages((EMConversationAdapter) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
