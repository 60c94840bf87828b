/*
 * Keeps the arguments for IMGroupLocalRepository.saveGroupFromFriend and replays them when advice
 * proceeds: the repository, a String, a FriendDetail and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleEventCall extends AroundClosure {
    public HandleEventCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold a FriendDetail or null, and anything else fails the cast.
        IMGroupLocalRepository.saveGroupFromFriend(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (FriendDetail) state[2],
            (JoinPoint) state[3]
        );
        return null;
    }
}
