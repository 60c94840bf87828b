/*
 * Closure that calls IMConversationServer.adviceFetchConversationList with the captured {String,
 * boxed boolean, ConversationListCallback, JoinPoint} state, unboxing state[1] through
 * Conversions.booleanValue, and returns null; run's own args are ignored.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetFlagClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationServer.adviceFetchConversationList((String)state[0], Conversions.booleanValue(state[1]), (ConversationListCallback)state[2], (JoinPoint)state[3]);
        return null;
    }

    public SetFlagClosure(Object[] args) {
        super(args);
    }
}
