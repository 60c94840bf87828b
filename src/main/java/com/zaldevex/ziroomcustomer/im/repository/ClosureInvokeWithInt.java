/*
 * Around-advice closure that calls ConversationListRepository.saveUnReadCount with its captured
 * state, returning null since the target is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClosureInvokeWithInt extends AroundClosure {
    public ClosureInvokeWithInt(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the count as a boxed Integer, which Conversions.intValue unboxes before the
        // call.
        ConversationListRepository.saveUnReadCount((ConversationListRepository) state[0],(String) state[1],(String) state[2],Conversions.intValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
