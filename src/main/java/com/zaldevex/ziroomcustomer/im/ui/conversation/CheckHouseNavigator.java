/*
 * Around closure for ConversationGroupModel.adviseRequestToJoinReceived: run casts the captured
 * state to the model, four strings and the join point, in the order they were packed, ignores its
 * own args and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseNavigator extends AroundClosure {
    public CheckHouseNavigator(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupModel.adviseRequestToJoinReceived((ConversationGroupModel) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
