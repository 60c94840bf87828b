/*
 * Around-advice closure that calls ConversationListRepository.postLoadMessage with six values
 * taken from its state array, not from the run arguments, and returns null because the target is
 * void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClosureInvokeBooleanArgs extends AroundClosure {
    public ClosureInvokeBooleanArgs(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 hold boxed booleans, which Conversions.booleanValue unboxes; the state
        // array must follow the target's parameter order or a cast fails.
        ConversationListRepository.postLoadMessage((ConversationListRepository) state[0],(String) state[1], Conversions.booleanValue(state[2]),Conversions.booleanValue(state[3]),(ConversationListCallback) state[4],(JoinPoint)state[5]);
        return null;
    }
}
