/*
 * Around-advice closure that calls ConversationListRepository.dispatchMessage with the repository,
 * Message and join point from state, and returns its boolean result.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClosureReturnBooleanMessage extends AroundClosure {
    public ClosureReturnBooleanMessage(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the primitive result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(ConversationListRepository.dispatchMessage((ConversationListRepository)state[0],(Message) state[1],(JoinPoint)state[2]));
    }
}
