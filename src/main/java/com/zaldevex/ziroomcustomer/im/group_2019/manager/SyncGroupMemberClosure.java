/*
 * Closure for DefaultGroupMemberListener.onSyncGroupMember. Its run unpacks {listener, groupId,
 * boxed success, join point} and turns index 2 back into a boolean with Conversions.booleanValue.
 * It then calls syncGroupMemberImpl and returns null because the callback is void.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SyncGroupMemberClosure extends AroundClosure{


    public SyncGroupMemberClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        DefaultGroupMemberListener listener = (DefaultGroupMemberListener)lstate[0];
        String groupId = (String)lstate[1];
        boolean success = Conversions.booleanValue(lstate[2]);
        DefaultGroupMemberListener.syncGroupMemberImpl(listener, groupId, success, (JoinPoint)lstate[3]);
        return null;
    }
}
