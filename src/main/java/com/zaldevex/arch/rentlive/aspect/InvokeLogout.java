/*
 * Around-advice closure that calls IMRoomServiceImpl.logoutImpl with the service, a PauseCallback
 * and the join point from state slots 0 to 2; a slot of the wrong type throws ClassCastException.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeLogout extends AroundClosure {
    public InvokeLogout(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.logoutImpl((IMRoomServiceImpl) state[0], (LiveCallbacks.PauseCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
