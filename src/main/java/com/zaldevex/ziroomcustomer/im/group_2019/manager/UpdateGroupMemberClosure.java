/*
 * Closure for DefaultGroupMemberListener.onUpdateGroupMember. Its run unpacks {listener, groupId,
 * memberIds, join point} and casts the list to a raw List to match the updateGroupMemberImpl
 * parameter. It then calls that method and returns null for the void callback.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateGroupMemberClosure extends AroundClosure{


    public UpdateGroupMemberClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] ostate) {
        Object[] lstate = state;
        DefaultGroupMemberListener listener = (DefaultGroupMemberListener)lstate[0];
        String groupId = (String)lstate[1];
        List memberIds = (List)lstate[2];
        DefaultGroupMemberListener.updateGroupMemberImpl(listener, groupId, memberIds, (JoinPoint)lstate[3]);
        return null;
    }
}
