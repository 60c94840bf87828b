/*
 * Around closure for ConversationModel$3.onError: run reads the callback object, an error code
 * unboxed with Conversions.intValue, a message string, a Throwable and the join point from
 * captured state, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ErrorCallbackClosure extends AroundClosure {
    public ErrorCallbackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel$3.onError((ConversationModel$3) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
