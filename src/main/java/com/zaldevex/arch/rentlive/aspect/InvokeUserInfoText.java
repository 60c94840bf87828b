/*
 * Around-advice closure that forwards the listener, a String, a V2TIMUserInfo, a String and the
 * join point from state slots 0 to 4 to LiveRoomMessageListener.onRecvC2CTextMessageImpl,
 * returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.tencent.imsdk.v2.V2TIMUserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeUserInfoText extends AroundClosure {
    public InvokeUserInfoText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomMessageListener.onRecvC2CTextMessageImpl((IMRoomServiceImpl.LiveRoomMessageListener) state[0], (String) state[1], (V2TIMUserInfo) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
