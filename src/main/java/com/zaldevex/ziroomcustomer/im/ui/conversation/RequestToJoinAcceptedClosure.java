/*
 * Around closure for ConversationGroupModel.adviseRequestToJoinAccepted: run casts the captured
 * state to the model, three strings and the join point, in packing order, ignores its own args and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestToJoinAcceptedClosure extends AroundClosure {
    public RequestToJoinAcceptedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupModel.adviseRequestToJoinAccepted((ConversationGroupModel) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
