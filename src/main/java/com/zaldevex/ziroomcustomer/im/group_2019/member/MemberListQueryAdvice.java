package com.zaldevex.ziroomcustomer.im.group_2019.member;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberListQueryAdvice extends AroundClosure
{
    public MemberListQueryAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The array argument is never read; the list and join point come from captured slots 1 and
        // 2, after the listener.
        return GroupMessageListener.removeExcludedMessagesAdvice((GroupMessageListener)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
