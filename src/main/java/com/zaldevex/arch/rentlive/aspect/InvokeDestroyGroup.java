/*
 * Around-advice closure that, on proceed, hands the service in slot 0, the CloseCallback in slot 1
 * and the join point in slot 2 to IMRoomServiceImpl.destroyGroupImpl, then returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeDestroyGroup extends AroundClosure {
    public InvokeDestroyGroup(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.destroyGroupImpl((IMRoomServiceImpl) state[0], (LiveCallbacks.CloseCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
