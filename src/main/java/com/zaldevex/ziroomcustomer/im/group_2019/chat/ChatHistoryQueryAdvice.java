package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatHistoryQueryAdvice extends AroundClosure
{
    public ChatHistoryQueryAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slot 0 must be a CreateGroupRequest and slot 1 the join point; the converter's result is returned
        // as Object.
        return IMGroupBeanConverter.copyCreateGroupRequest((CreateGroupRequest)state[0], (JoinPoint)state[1]);
    }
}
