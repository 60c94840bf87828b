/*
 * Lets around advice replay IMGroupRemoteRepository.proceedCreateGroup. The constructor stores the
 * captured arguments, and run casts each slot back and calls through.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Slots are repository, String, CreateGroupRequest, callback, JoinPoint; slot 2 must hold a CreateGroupRequest or
 * the cast throws ClassCastException.
 */
public class SendAltGroupCall extends AroundClosure {
    public SendAltGroupCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null request in slot 2 passes the cast and reaches proceedCreateGroup as null; run
        // then returns null to the advice.
        IMGroupRemoteRepository.proceedCreateGroup(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (CreateGroupRequest) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
