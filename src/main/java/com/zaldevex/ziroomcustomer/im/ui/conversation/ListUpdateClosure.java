/*
 * Around closure that calls ConversationModel.updateList with the model, raw List and join point
 * unpacked from captured state, ignoring the args handed to run, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListUpdateClosure extends AroundClosure {
    public ListUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel.updateList((ConversationModel) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
