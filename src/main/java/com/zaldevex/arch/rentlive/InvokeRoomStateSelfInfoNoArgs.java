/*
 * Closure that passes the SetSelfInfoCallback at state[0] and the JoinPoint at state[1] to
 * SetSelfInfoCallback.applySelfInfo and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRoomStateSelfInfoNoArgs extends AroundClosure {
    public InvokeRoomStateSelfInfoNoArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SetSelfInfoCallback.applySelfInfo((SetSelfInfoCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
