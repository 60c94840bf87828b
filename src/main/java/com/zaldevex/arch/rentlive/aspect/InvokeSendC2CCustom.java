/*
 * Around-advice closure that, on proceed, calls IMRoomServiceImpl.sendC2CCustomMessageImpl with
 * the service, two Strings, a JoinCallback and the join point taken from state slots 0 to 4.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeSendC2CCustom extends AroundClosure {
    public InvokeSendC2CCustom(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.sendC2CCustomMessageImpl((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (LiveCallbacks.JoinCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
