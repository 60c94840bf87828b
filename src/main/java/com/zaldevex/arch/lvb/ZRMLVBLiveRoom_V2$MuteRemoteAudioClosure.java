/*
 * Carries the id-less muteRemoteAudio call for around advice; state is room, boxed flag,
 * JoinPoint, and run returns null because the body returns nothing.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteRemoteAudioClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteRemoteAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.muteRemoteAudio_aroundBody56((ZRMLVBLiveRoom_V2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
