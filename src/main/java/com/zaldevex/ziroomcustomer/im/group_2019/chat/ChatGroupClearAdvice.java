/*
 * Holds a FriendDetail, an IMGroupEntity and a JoinPoint captured when the closure is built, and
 * on run hands all three to IMGroupBeanConverter.fillEntityFromFriends.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatGroupClearAdvice extends AroundClosure
{
    public ChatGroupClearAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The array argument to run is not read; slots 0, 1 and 2 must match the order the state
        // was packed in, and the void call leaves null as the result.
        IMGroupBeanConverter.fillEntityFromFriends((FriendDetail)state[0], (IMGroupEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
