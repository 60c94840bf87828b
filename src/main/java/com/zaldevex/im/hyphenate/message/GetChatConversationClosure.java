/*
 * Runs EMConversationAdapter.getChatConversation for the around advice with the adapter,
 * conversation id and join point that getConversation placed at state indexes 0 to 2; run's args
 * are ignored.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetChatConversationClosure extends AroundClosure {
    public GetChatConversationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.getChatConversation((EMConversationAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
