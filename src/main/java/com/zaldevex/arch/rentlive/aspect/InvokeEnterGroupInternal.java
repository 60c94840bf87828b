/*
 * Around-advice closure that forwards the service, a String, a StartCallback and the join point
 * from state slots 0 to 3 to IMRoomServiceImpl.enterGroupInternalImpl and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeEnterGroupInternal extends AroundClosure {
    public InvokeEnterGroupInternal(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.enterGroupInternalImpl((IMRoomServiceImpl) state[0], (String) state[1], (LiveCallbacks.StartCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
