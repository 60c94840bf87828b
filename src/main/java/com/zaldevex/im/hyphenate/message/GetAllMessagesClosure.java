/*
 * Runs EMConversationAdapter.fetchAllMessages for the around advice, passing the adapter,
 * conversation id and join point that getAllMessages stored at state indexes 0, 1 and 2.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetAllMessagesClosure extends AroundClosure {
    public GetAllMessagesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.fetchAllMessages((EMConversationAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
