/*
 * Around closure that calls ConversationModel.runInit with the model and join point taken from its
 * captured state array, ignoring run's args and returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationInitClosure extends AroundClosure {
    public ConversationInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel.runInit((ConversationModel) state[0], (JoinPoint) state[1]);
        return null;
    }
}
