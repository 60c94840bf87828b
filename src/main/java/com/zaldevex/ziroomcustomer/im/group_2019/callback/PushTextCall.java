/*
 * Around-closure for IMGroupRemoteRepository.proceedGetUserInfoByUId: five stored slots, namely
 * the repository, two Strings, the callback and the JoinPoint, are passed back in order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushTextCall extends AroundClosure {
    public PushTextCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the inherited state array once into a local.
        Object[] state = this.state;
        IMGroupRemoteRepository.proceedGetUserInfoByUId(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
