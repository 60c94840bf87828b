/*
 * On proceed, run calls the static IMRoomServiceImpl.getTag with only the join point, held in
 * state[0]; no instance is stored.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

public class JoinPointResultCall extends org.aspectj.runtime.internal.AroundClosure {
    public JoinPointResultCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return IMRoomServiceImpl.getTag((JoinPoint) state[0]);
    }
}
