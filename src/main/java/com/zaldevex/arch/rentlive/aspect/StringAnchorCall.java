/*
 * On proceed, run calls IMRoomServiceImpl.setRoomId with the instance in state[0], the String in
 * state[1] and the join point in state[2], returning its result directly.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

public class StringAnchorCall extends org.aspectj.runtime.internal.AroundClosure {
    public StringAnchorCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMRoomServiceImpl.setRoomId((IMRoomServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
