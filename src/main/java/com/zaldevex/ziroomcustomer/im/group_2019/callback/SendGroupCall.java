/*
 * Around-closure that replays IMGroupRemoteRepository.proceedUpdateMember with a repository, two
 * Strings, a GroupMember, the callback and the JoinPoint taken from state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGroupCall extends AroundClosure {
    public SendGroupCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 must hold a GroupMember or null; any other type throws ClassCastException before
        // the call starts.
        IMGroupRemoteRepository.proceedUpdateMember(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (GroupMember) state[3],
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
