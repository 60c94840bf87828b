/*
 * Closure that hands the LogoutResultCallback at state[0] and the JoinPoint at state[1] to
 * LogoutResultCallback.notifySuccess and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRoomStateLogoutNoArgs extends AroundClosure {
    public InvokeRoomStateLogoutNoArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogoutResultCallback.notifySuccess((LogoutResultCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
