/*
 * Around-advice closure that, on proceed, calls IMRoomServiceImpl.createGroupImpl with the
 * service, a String, a ResumeCallback and the join point taken from state slots 0 to 3.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeCreateGroup extends AroundClosure {
    public InvokeCreateGroup(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.createGroupImpl((IMRoomServiceImpl) state[0], (String) state[1], (LiveCallbacks.ResumeCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
