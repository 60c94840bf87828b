/*
 * Keeps the six arguments for IMGroupRemoteRepository.proceedDeleteAdmin and replays them when the
 * around advice proceeds, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushListCall extends AroundClosure {
    public PushListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 is cast to a raw List, and this cast does not check the list's elements.
        IMGroupRemoteRepository.proceedDeleteAdmin(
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
