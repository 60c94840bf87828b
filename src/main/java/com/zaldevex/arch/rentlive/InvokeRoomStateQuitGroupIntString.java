/*
 * Closure that unboxes the int at state[1] and forwards it, with the string at state[2] and the
 * JoinPoint, to QuitGroupCallback.notifyError for the callback in state[0].
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRoomStateQuitGroupIntString extends AroundClosure {
    public InvokeRoomStateQuitGroupIntString(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuitGroupCallback.notifyError((QuitGroupCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
