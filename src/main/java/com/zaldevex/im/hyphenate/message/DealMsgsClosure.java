package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMConversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs dealMsgsDefault. State is adapter, conversation, conversation id, start message id, boxed size, join point. The args parameter is ignored.
 */
public class DealMsgsClosure extends AroundClosure {
    public DealMsgsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.dealMsgsDefault((EMConversationAdapter) state[0], (EMConversation) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
