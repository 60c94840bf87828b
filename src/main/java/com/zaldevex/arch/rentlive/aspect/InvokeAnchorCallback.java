/*
 * Around-advice closure: when the advice proceeds, run passes the join point from state slot 0 to
 * IMRoomServiceImpl.clearInstance and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeAnchorCallback extends AroundClosure {
    public InvokeAnchorCallback(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        IMRoomServiceImpl.clearInstance((JoinPoint) this.state[0]);
        return null;
    }
}
