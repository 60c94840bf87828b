/*
 * Around closure for ConversationModel.updateItem: run passes the model, an IMMessage, the third
 * state entry without a cast, and the join point, taken from captured state in that order, and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemUpdateClosure extends AroundClosure {
    public ItemUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel.updateItem((ConversationModel) state[0], (IMMessage) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
