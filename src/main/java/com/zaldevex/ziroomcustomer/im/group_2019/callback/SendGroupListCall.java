/*
 * Replays IMGroupRemoteRepository.proceedAddToGroups for around advice. Unlike most closures here,
 * slot 2 holds a GroupMember rather than a String, and the List sits in slot 3.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGroupListCall extends AroundClosure {
    public SendGroupListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must have at least six slots, or the read of slot 5 throws.
        IMGroupRemoteRepository.proceedAddToGroups(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (GroupMember) state[2],
            (List) state[3],
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
