/*
 * Closure that passes the QuitGroupCallback and the JoinPoint to QuitGroupCallback.logoutAction,
 * making it the no-argument counterpart of the int-and-string quit-group closure.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRoomStateQuitGroupNoArgs extends AroundClosure {
    public InvokeRoomStateQuitGroupNoArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuitGroupCallback.logoutAction((QuitGroupCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
