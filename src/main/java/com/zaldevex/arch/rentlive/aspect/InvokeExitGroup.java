/*
 * Around-advice closure that, on proceed, calls IMRoomServiceImpl.exitGroupImpl with the service,
 * ExitCallback and join point from state slots 0, 1 and 2, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeExitGroup extends AroundClosure {
    public InvokeExitGroup(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.exitGroupImpl((IMRoomServiceImpl) state[0], (LiveCallbacks.ExitCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
