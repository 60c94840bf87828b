/*
 * Runs EMConversationAdapter.searchMessages for the around advice, reading the adapter, keywords,
 * boxed maxCount and join point from state indexes 0 to 3. Conversions.intValue turns the boxed
 * count back into an int.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchMessagesClosure extends AroundClosure {
    public SearchMessagesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EMConversationAdapter.searchMessages((EMConversationAdapter) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
