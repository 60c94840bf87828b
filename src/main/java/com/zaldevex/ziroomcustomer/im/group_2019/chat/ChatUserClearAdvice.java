package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatUserClearAdvice extends AroundClosure
{
    public ChatUserClearAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slots hold the GroupInfo source, the IMGroupEntity target and the join point, in that
        // order; this void call leaves null to return.
        IMGroupBeanConverter.fillEntityFromBeanAdvice((GroupInfo)state[0], (IMGroupEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
