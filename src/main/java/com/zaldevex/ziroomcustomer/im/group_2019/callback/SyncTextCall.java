/*
 * Keeps the arguments of IMGroupRemoteRepository.proceedGetUserInfoByName and replays them when
 * the around advice proceeds: the repository, two Strings, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncTextCall extends AroundClosure {
    public SyncTextCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The local copy reads the inherited state once, and run then returns null.
        Object[] state = this.state;
        IMGroupRemoteRepository.proceedGetUserInfoByName(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
