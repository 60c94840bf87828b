/*
 * Around-closure for IMGroupRemoteRepository.proceedGetUserInfoByPhone: the constructor keeps the
 * five captured arguments, and run passes them back in order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BroadcastTextCall extends AroundClosure {
    public BroadcastTextCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMGroupRemoteRepository.proceedGetUserInfoByPhone(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        // run answers null, so the advice that proceeds gets no result from this path.
        return null;
    }
}
