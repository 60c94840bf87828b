/*
 * Closure that forwards a room, a string, a raw List, a GroupMemberListCallback and the JoinPoint
 * from state to RentLiveRoom.getGroupMemberList, returning null.
 */
package com.zaldevex.arch.rentlive;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveGroupMemberList extends AroundClosure {
    public InvokeRentLiveGroupMemberList(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast to raw List is unchecked, so the element types are not verified at this point.
        RentLiveRoom.getGroupMemberList((RentLiveRoom) state[0], (String) state[1], (List) state[2], (LiveCallbacks.GroupMemberListCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
