/*
 * Runs EMConversationAdapter.dealMsgsAppend for the around advice. Its seven arguments come from
 * the state array in the order that the list-taking dealMsgs wrapper packed them; run's args are
 * unused.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMConversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DealMsgsAppendClosure extends AroundClosure {
    public DealMsgsAppendClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the Integer the wrapper stored for size. state[5] is the
        // caller's list object itself, so anything appended to it is seen by the caller.
        return EMConversationAdapter.dealMsgsAppend((EMConversationAdapter) state[0], (EMConversation) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]), (List) state[5], (JoinPoint) state[6]);
    }
}
