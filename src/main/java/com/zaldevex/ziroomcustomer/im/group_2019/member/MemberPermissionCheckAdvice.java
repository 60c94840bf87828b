/*
 * Calls GroupMessageListener.matchesExcludedAccount with the captured listener, a String array, a
 * String and the JoinPoint, and returns its boolean boxed for the Object-typed closure result.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.member;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberPermissionCheckAdvice extends AroundClosure
{
    public MemberPermissionCheckAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Conversions.booleanObject wraps the primitive boolean as a Boolean, since run must
        // return Object.
        return Conversions.booleanObject(GroupMessageListener.matchesExcludedAccount((GroupMessageListener)state[0], (String[])state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
