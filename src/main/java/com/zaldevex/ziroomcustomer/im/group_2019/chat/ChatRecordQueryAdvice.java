/*
 * Hands the captured IMGroupEntity and JoinPoint to IMGroupBeanConverter.copyEntityToGroupInfo and
 * returns its result unchanged to the caller of run.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatRecordQueryAdvice extends AroundClosure
{
    public ChatRecordQueryAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Inputs come from the state set in the constructor, not from the run argument, so values
        // given at run time do not reach this call.
        return IMGroupBeanConverter.copyEntityToGroupInfo((IMGroupEntity)state[0], (JoinPoint)state[1]);
    }
}
