/*
 * Keeps the arguments of IMGroupRemoteRepository.proceedAddMembers and replays them in slot order
 * when the around advice proceeds, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendListToTargetCall extends AroundClosure {
    public SendListToTargetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state of [repo, "g", "u", list, cb, jp] becomes proceedAddMembers(repo, "g", "u",
        // list, cb, jp).
        IMGroupRemoteRepository.proceedAddMembers(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (List) state[3],
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
