/*
 * Around-advice closure that passes the service, two Strings, a ResultCallback and the join point
 * from state slots 0 to 4 to IMRoomServiceImpl.loginImpl when the advice proceeds.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeLogin extends AroundClosure {
    public InvokeLogin(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.loginImpl((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (LiveCallbacks.ResultCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
