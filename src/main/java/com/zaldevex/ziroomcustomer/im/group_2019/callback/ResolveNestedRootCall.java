/*
 * Lets around advice obtain IMGroupRemoteRepository.GroupRepositoryHolder.holderInstance for the
 * JoinPoint in state slot 0, and returns that value unchanged.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResolveNestedRootCall extends AroundClosure {
    public ResolveNestedRootCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupRemoteRepository.GroupRepositoryHolder.holderInstance((JoinPoint) state[0]);
    }
}
