/*
 * On proceed, run calls IMRoomServiceImpl.loginInternalImpl with the instance, two Strings, the
 * ResultCallback and the join point from state[0] to state[4], then returns null because that call
 * yields no value.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.arch.rentlive.LiveCallbacks.ResultCallback;

public class StringPairAnchorCall extends org.aspectj.runtime.internal.AroundClosure {
    public StringPairAnchorCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.loginInternalImpl((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (ResultCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
