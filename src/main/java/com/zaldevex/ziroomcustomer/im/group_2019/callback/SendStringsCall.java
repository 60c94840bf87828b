/*
 * Around-closure that replays IMGroupRemoteRepository.proceedDeleteGroup with the repository, two
 * Strings, the callback and the JoinPoint held in state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendStringsCall extends AroundClosure {
    public SendStringsCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both Strings pass the same cast, so their order depends only on how the state array was
        // built.
        IMGroupRemoteRepository.proceedDeleteGroup(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (GenericResultCallback) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
