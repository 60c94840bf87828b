/*
 * Runs EMConversationAdapter.getSaleConversation for the around advice with the adapter,
 * conversation id and join point that getConversation_SALE placed at state indexes 0 to 2; run's
 * args are ignored.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetSaleConversationClosure extends AroundClosure {
    public GetSaleConversationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.getSaleConversation((EMConversationAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
