/*
 * Around-closure for IMGroupRemoteRepository.proceedInit that stores five arguments: the
 * repository, a String, a List, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendListCall extends AroundClosure {
    public SendListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the List follows a single String, so it sits in slot 2 and the JoinPoint in slot 4.
        IMGroupRemoteRepository.proceedInit(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (List) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
