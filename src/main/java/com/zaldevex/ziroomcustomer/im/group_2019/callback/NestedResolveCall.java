/*
 * Lets around advice get the result of
 * IMGroupLocalRepository.GroupRepositoryHolder.repositoryBody, built from the JoinPoint kept as
 * the only state slot.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NestedResolveCall extends AroundClosure {
    public NestedResolveCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupLocalRepository.GroupRepositoryHolder.repositoryBody((JoinPoint) state[0]);
    }
}
