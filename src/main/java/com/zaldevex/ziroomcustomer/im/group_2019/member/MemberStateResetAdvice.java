package com.zaldevex.ziroomcustomer.im.group_2019.member;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberStateResetAdvice extends AroundClosure
{
    public MemberStateResetAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // There are only two slots here, listener then join point; null is returned because the
        // call produces no value.
        GroupMessageListener.emptyAdvice((GroupMessageListener)state[0], (JoinPoint)state[1]);
        return null;
    }
}
