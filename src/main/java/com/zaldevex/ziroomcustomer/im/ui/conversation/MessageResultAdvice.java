/*
 * Runs MessageAdapter.checkMessage_aroundBody on the adapter and IMMessage from slots 0 and 1 with
 * the join point from slot 2, returning its boolean result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageResultAdvice extends AroundClosure {
    public MessageResultAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is boxed because run returns Object.
        return Conversions.booleanObject(MessageAdapter.checkMessage_aroundBody((MessageAdapter) state[0], (IMMessage) state[1], (JoinPoint) state[2]));
    }
}
