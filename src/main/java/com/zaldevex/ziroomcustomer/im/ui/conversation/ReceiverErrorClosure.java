/*
 * Around closure for ConversationModel$1.onError: run unboxes the error code in state[1] with
 * Conversions.intValue and passes it along with the callback object, message, Throwable and join
 * point; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReceiverErrorClosure extends AroundClosure {
    public ReceiverErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel$1.onError((ConversationModel$1) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
