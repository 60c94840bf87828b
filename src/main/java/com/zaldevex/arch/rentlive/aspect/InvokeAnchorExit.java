/*
 * Around-advice closure built by RoomServiceDelegateAspect.onAnchorExit with state {delegate,
 * joinPoint}; proceeding runs adviseAnchorExit on those two values and yields null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeAnchorExit extends AroundClosure {
    public InvokeAnchorExit(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RoomServiceDelegateAspect.adviseAnchorExit((RoomServiceDelegateAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
