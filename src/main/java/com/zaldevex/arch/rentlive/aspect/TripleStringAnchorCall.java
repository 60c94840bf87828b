/*
 * On proceed, run calls IMRoomServiceImpl.fetchUserSig with the instance, three Strings in
 * state[1] to state[3], the ResultCallback and the join point in state[5], then returns null since
 * that call yields no value.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.arch.rentlive.LiveCallbacks.ResultCallback;

public class TripleStringAnchorCall extends org.aspectj.runtime.internal.AroundClosure {
    public TripleStringAnchorCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.fetchUserSig((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (ResultCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
