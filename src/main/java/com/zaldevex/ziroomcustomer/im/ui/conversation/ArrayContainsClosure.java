/*
 * Wraps a call to ConversationModel.arrayContains for around advice: run reads the model, string
 * array, string and join point from the captured state, in that order, and returns the boolean
 * result boxed through Conversions.booleanObject.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrayContainsClosure extends AroundClosure {
    public ArrayContainsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ConversationModel.arrayContains((ConversationModel) state[0], (String[]) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
