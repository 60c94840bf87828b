/*
 * On run, sends the captured GroupSummary, IMGroupEntity and JoinPoint to
 * IMGroupBeanConverter.fillEntityFromSyncMsg; that call produces nothing, so the closure yields
 * null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured join-point state and runs the original body.
public class ChatSessionClearAdvice extends AroundClosure
{
    public ChatSessionClearAdvice(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Casts follow the packing order 0, 1, 2; swapping slots makes a cast throw
        // ClassCastException.
        IMGroupBeanConverter.fillEntityFromSyncMsg((GroupSummary)state[0], (IMGroupEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
