package com.zaldevex.ziroomcustomer.im.group_2019.member;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberBatchRemoveAdvice extends AroundClosure
{
    public MemberBatchRemoveAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The list in slot 1 is handed over as captured; null is returned since the call yields no
        // value.
        GroupMessageListener.convertAndDeal((GroupMessageListener)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
