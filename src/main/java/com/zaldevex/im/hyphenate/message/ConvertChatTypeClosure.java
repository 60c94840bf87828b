/*
 * Lets TraceAspect's around advice run EMConversationAdapter.convertChatType, taking the message
 * from state[0] and the join point from state[1] as getType stored them; run's own args are
 * ignored.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ConvertChatTypeClosure extends AroundClosure {
    public ConvertChatTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.convertChatType((IMMessage) state[0], (JoinPoint) state[1]);
    }
}
