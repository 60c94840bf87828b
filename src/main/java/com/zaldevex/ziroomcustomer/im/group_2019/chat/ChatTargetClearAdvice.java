/*
 * Sends the captured GroupMember, IMGroupMemberEntity and JoinPoint to
 * IMGroupBeanConverter.fillMemberEntityAdvice when run, then returns null since that call yields
 * nothing.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatTargetClearAdvice extends AroundClosure
{
    public ChatTargetClearAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The three slots are read in a fixed order; the state array must hold at least three
        // entries or indexing throws.
        IMGroupBeanConverter.fillMemberEntityAdvice((GroupMember)state[0], (IMGroupMemberEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
