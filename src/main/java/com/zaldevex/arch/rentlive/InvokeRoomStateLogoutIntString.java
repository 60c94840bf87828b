/*
 * Closure that unboxes the int at state[1] and forwards it, with the string at state[2] and the
 * JoinPoint, to LogoutResultCallback.notifyError for the callback in state[0].
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRoomStateLogoutIntString extends AroundClosure {
    public InvokeRoomStateLogoutIntString(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogoutResultCallback.notifyError((LogoutResultCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
