/*
 * Around closure for ConversationModel$1.onMapResult: run passes the callback object, a raw Map, a
 * flag unboxed from state[2] with Conversions.booleanValue, and the join point; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReceiverMapClosure extends AroundClosure {
    public ReceiverMapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel$1.onMapResult((ConversationModel$1) state[0], (Map) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
