/*
 * Carries a pending muteRemoteAudio call that names one String id, for around advice to resume.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteRemoteAudioByIdClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteRemoteAudioByIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Here the flag sits at index 2, after the id, unlike the id-less muteRemoteAudio closure
        // where it is at index 1.
        ZRMLVBLiveRoom_V2.muteRemoteAudio_aroundBody58((ZRMLVBLiveRoom_V2) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
