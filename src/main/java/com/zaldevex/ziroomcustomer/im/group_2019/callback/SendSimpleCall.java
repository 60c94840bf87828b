/*
 * Replays IMGroupRemoteRepository.proceedWithoutArgs, which needs only the repository in slot 0
 * and the JoinPoint in slot 1, then returns null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendSimpleCall extends AroundClosure {
    public SendSimpleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMGroupRemoteRepository.proceedWithoutArgs(
            (IMGroupRemoteRepository) state[0],
            (JoinPoint) state[1]
        );
        return null;
    }
}
