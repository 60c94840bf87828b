/*
 * On run, calls GroupMessageListener.handleGroupNotifyAdvice with the captured listener instance,
 * IMMessage and JoinPoint, in that slot order, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.member;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class MemberDeleteAdvice extends AroundClosure
{
    public MemberDeleteAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slot 0 carries the GroupMessageListener the static method acts on; the run argument
        // array is ignored.
        GroupMessageListener.handleGroupNotifyAdvice((GroupMessageListener)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
        return null;
    }
}
