package com.zaldevex.ziroomcustomer.im.group_2019.member;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberStateClearAdvice extends AroundClosure
{
    public MemberStateClearAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // There are two slots, listener then join point; the array passed to run is ignored, and
        // null always comes back.
        GroupMessageListener.registerListeners((GroupMessageListener)state[0], (JoinPoint)state[1]);
        return null;
    }
}
