package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs loadMoreMessages. State is adapter, conversation id, start message id, boxed size, boxed needDoc, join point. The args parameter is ignored.
 */
public class LoadMoreMsgClosure extends AroundClosure {
    public LoadMoreMsgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.loadMoreMessages((EMConversationAdapter) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
