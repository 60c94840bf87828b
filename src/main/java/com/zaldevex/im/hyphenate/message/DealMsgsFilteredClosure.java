/*
 * Runs EMConversationAdapter.dealMsgsFiltered for the around advice. It takes the adapter,
 * conversation, ids, size, needDoc and join point from state indexes 0 to 6, where the needDoc
 * dealMsgs wrapper stored them.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMConversation;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DealMsgsFilteredClosure extends AroundClosure {
    public DealMsgsFilteredClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The wrapper boxed size and needDoc into the Object array, so Conversions unboxes them
        // back to int and boolean here.
        return EMConversationAdapter.dealMsgsFiltered((EMConversationAdapter) state[0], (EMConversation) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
    }
}
