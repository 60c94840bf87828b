/*
 * Lets around advice resume ZRLiveRoomDelegate's static onFirstAudioFrame form. The slot layout is
 * receiver, string, join point, the same layout the onFirstVideoFrame closure uses.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringEClosure extends AroundClosure {
    public InvokeStringEClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onFirstAudioFrame((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
