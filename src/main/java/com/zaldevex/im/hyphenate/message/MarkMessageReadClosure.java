/*
 * Runs EMConversationAdapter.markMessageRead for the around advice from the adapter, conversation
 * id, message id and join point at state indexes 0 to 3. It returns null because that body is
 * void.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MarkMessageReadClosure extends AroundClosure {
    public MarkMessageReadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EMConversationAdapter.markMessageRead((EMConversationAdapter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
