/*
 * Around-advice closure that, on proceed, calls IMRoomServiceImpl.setSelfInfoImpl with the
 * service, two Strings, a StopCallback and the join point from state slots 0 to 4, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeSetSelfInfo extends AroundClosure {
    public InvokeSetSelfInfo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.setSelfInfoImpl((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (LiveCallbacks.StopCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
