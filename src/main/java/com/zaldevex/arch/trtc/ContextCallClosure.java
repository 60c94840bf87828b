/*
 * Lets around advice resume TRTCLiveRoomImpl.create with the Context from slot 0 and the join
 * point from slot 1, returning create's result rather than null.
 */
package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextCallClosure extends AroundClosure {
    public ContextCallClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TRTCLiveRoomImpl.create((Context) state[0], (JoinPoint) state[1]);
    }
}
