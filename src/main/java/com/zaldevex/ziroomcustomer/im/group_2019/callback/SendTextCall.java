/*
 * Holds six arguments for IMGroupRemoteRepository.proceedChangeOwner and passes them back in slot
 * order when the advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendTextCall extends AroundClosure {
    public SendTextCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 are Strings, the callback is slot 4 and the JoinPoint is slot 5.
        IMGroupRemoteRepository.proceedChangeOwner(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (String) state[3],
            (GenericResultCallback) state[4],
            (JoinPoint) state[5]
        );
        return null;
    }
}
