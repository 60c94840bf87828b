/*
 * Lets around advice obtain the value of IMGroupRemoteRepository.aspectInstance, computed from the
 * JoinPoint held in state slot 0.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExecuteMessageCall extends AroundClosure {
    public ExecuteMessageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupRemoteRepository.aspectInstance((JoinPoint) state[0]);
    }
}
