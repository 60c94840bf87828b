/*
 * Closure for a code-and-message call on an EnterGroupCallbackAdapter: state[1] is unboxed to the
 * int code, state[2] is the message, and both go to EnterGroupCallbackAdapter.notifyError.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRoomStateEnterGroupIntString extends AroundClosure {
    public InvokeRoomStateEnterGroupIntString(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterGroupCallbackAdapter.notifyError((EnterGroupCallbackAdapter) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
