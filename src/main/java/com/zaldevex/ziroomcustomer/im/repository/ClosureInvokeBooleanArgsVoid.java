/*
 * Around-advice closure that calls ConversationListRepository.buildConversationList with six
 * values from its state array, ignoring the run arguments, and returns null since the target is
 * void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClosureInvokeBooleanArgsVoid extends AroundClosure {
    public ClosureInvokeBooleanArgsVoid(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two middle flags arrive boxed and are unboxed by Conversions.booleanValue; a state
        // array built in another order would fail on these casts.
        ConversationListRepository.buildConversationList((ConversationListRepository) state[0],(String) state[1], Conversions.booleanValue(state[2]),Conversions.booleanValue(state[3]),(ConversationListCallback) state[4],(JoinPoint)state[5]);
        return null;
    }
}
