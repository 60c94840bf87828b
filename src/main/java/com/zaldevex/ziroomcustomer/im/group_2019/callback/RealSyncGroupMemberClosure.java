/*
 * Resumes GroupRepositoryImpl.realSyncGroupMember from state holding the repository, two strings,
 * a boxed long and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class RealSyncGroupMemberClosure extends AroundClosure {
    public RealSyncGroupMemberClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the long in boxed form, so Conversions.longValue unboxes it before the
        // call.
        GroupRepositoryImpl.realSyncGroupMember((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], Conversions.longValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
