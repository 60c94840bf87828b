package com.zaldevex.ziroomcustomer.im.group_2019.member;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberCountQueryAdvice extends AroundClosure
{
    public MemberCountQueryAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // There is only one slot, the join point, because this static call takes no receiver or
        // other argument; its result is returned.
        return GroupMessageListener.GroupCmdManagerHolder.getHolder((JoinPoint)state[0]);
    }
}
