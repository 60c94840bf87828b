package com.zaldevex.ziroomcustomer.im.group_2019.member;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberListSyncAdvice extends AroundClosure
{
    public MemberListSyncAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slot 0 must be the listener, slot 1 a List and slot 2 the join point; the call's result
        // is returned as is.
        return GroupMessageListener.filterExcludeGroupMessageAdvice((GroupMessageListener)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
