/*
 * Around-advice closure for IMRoomServiceImpl.enterGroupImpl: run casts state to service, String,
 * StartCallback and join point in that order, so the creator must pack them the same way.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeEnterGroup extends AroundClosure {
    public InvokeEnterGroup(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.enterGroupImpl((IMRoomServiceImpl) state[0], (String) state[1], (LiveCallbacks.StartCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
