/*
 * Holds the captured arguments for IMGroupRemoteRepository.proceedRemoveMembers so around advice
 * can run the call later; run reads the six state slots in order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BroadcastListCall extends AroundClosure {
    public BroadcastListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each slot is cast to its parameter type, and an object of the wrong type throws
        // ClassCastException, while null passes through.
        IMGroupRemoteRepository.proceedRemoveMembers(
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
