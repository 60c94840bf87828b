/*
 * Carries a pending muteLocalAudio call so around advice can resume it, with the room at index 0,
 * a boxed flag at index 1 and the JoinPoint at index 2.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteLocalAudioClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteLocalAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.muteLocalAudio_aroundBody54((ZRMLVBLiveRoom_V2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
