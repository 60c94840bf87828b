/*
 * Resumes GroupRepositoryImpl.updateFriendDetail from state holding the repository, a string, a
 * FriendDetail and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateFriendDetailClosure extends AroundClosure {
    public UpdateFriendDetailClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold the FriendDetail type from the im.send.entity package, or the cast
        // throws.
        GroupRepositoryImpl.updateFriendDetail((GroupRepositoryImpl) state[0], (String) state[1], (FriendDetail) state[2], (JoinPoint) state[3]);
        return null;
    }
}
