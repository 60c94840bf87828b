/*
 * Around-advice closure that forwards the service, two Strings, a KickCallback and the join point
 * from state slots 0 to 4 to IMRoomServiceImpl.sendC2CTextMessageImpl and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeSendC2CText extends AroundClosure {
    public InvokeSendC2CText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.sendC2CTextMessageImpl((IMRoomServiceImpl) state[0], (String) state[1], (String) state[2], (LiveCallbacks.KickCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
