/*
 * Around closure that calls ConversationModel.clearList with the model, raw List and join point
 * unpacked from its captured state, ignoring run's args; it always returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListClearClosure extends AroundClosure {
    public ListClearClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel.clearList((ConversationModel) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
