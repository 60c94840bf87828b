/*
 * Closure with a two-slot state, the EnterGroupCallbackAdapter and the JoinPoint, which run passes
 * to the static EnterGroupCallbackAdapter.enterGroupAction before returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRoomStateEnterGroupNoArgs extends AroundClosure {
    public InvokeRoomStateEnterGroupNoArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterGroupCallbackAdapter.enterGroupAction((EnterGroupCallbackAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
