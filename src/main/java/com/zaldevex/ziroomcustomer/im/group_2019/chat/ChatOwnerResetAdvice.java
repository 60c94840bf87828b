/*
 * Makes the same call as ChatOwnerQueryAdvice: the captured GroupDetail and JoinPoint go to
 * IMGroupBeanConverter.copyResponseToEntity and its result is returned.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatOwnerResetAdvice extends AroundClosure
{
    public ChatOwnerResetAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slot 0 must hold a GroupDetail, or the cast throws ClassCastException.
        return IMGroupBeanConverter.copyResponseToEntity((GroupDetail)state[0], (JoinPoint)state[1]);
    }
}
