package com.zaldevex.ziroomcustomer.im.group_2019.member;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberBatchUpdateAdvice extends AroundClosure
{
    public MemberBatchUpdateAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slots hold listener, list and join point in that order; a mismatch throws
        // ClassCastException before the call runs.
        GroupMessageListener.dealMessagesAdvice((GroupMessageListener)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
