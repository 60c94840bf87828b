/*
 * On proceed, run calls IMRoomServiceImpl.getGroupMembersInfoImpl with the instance, the String,
 * the List, the member-list callback and the join point from state[0] to state[4], then returns
 * null because that call yields no value.
 */
package com.zaldevex.arch.rentlive.aspect;

import java.util.List;

import com.zaldevex.arch.rentlive.LiveCallbacks.GroupMemberListCallback;

import org.aspectj.lang.JoinPoint;

public class ListAnchorCall extends org.aspectj.runtime.internal.AroundClosure {
    public ListAnchorCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.getGroupMembersInfoImpl((IMRoomServiceImpl) state[0], (String) state[1], (List) state[2], (GroupMemberListCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
