/*
 * Around-advice closure that passes the service, a String, a StringResultCallback and the join
 * point from state slots 0 to 3 to IMRoomServiceImpl.sendGroupTextMessageImpl, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeSendGroupText extends AroundClosure {
    public InvokeSendGroupText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.sendGroupTextMessageImpl((IMRoomServiceImpl) state[0], (String) state[1], (LiveCallbacks.StringResultCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
