/*
 * Around-closure that returns IMGroupLocalRepository.instanceBody for the JoinPoint held as its
 * only state slot.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResolveRootCall extends AroundClosure {
    public ResolveRootCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupLocalRepository.instanceBody((JoinPoint) state[0]);
    }
}
