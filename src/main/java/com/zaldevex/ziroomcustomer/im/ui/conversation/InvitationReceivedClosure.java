/*
 * Around closure for ConversationGroupModel.adviseInvitationReceived: run passes the model, four
 * strings and the join point from captured state, in the order they were packed, ignores its own
 * args and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvitationReceivedClosure extends AroundClosure {
    public InvitationReceivedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupModel.adviseInvitationReceived((ConversationGroupModel) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
