/*
 * Passes the captured GroupMessageListener, a raw List and the JoinPoint to
 * GroupMessageListener.onMessageReceivedAdvice, returning null as that call yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.member;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberListRefreshAdvice extends AroundClosure
{
    public MemberListRefreshAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The List cast is unchecked, so element types are not verified here.
        GroupMessageListener.onMessageReceivedAdvice((GroupMessageListener)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
