/*
 * Carries a pending muteAllRemoteAudio call for around advice to resume, holding the room, a flag
 * and the JoinPoint.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteAllRemoteAudioClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteAllRemoteAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The flag travels boxed in the Object array, so Conversions.booleanValue unboxes state[1]
        // before the body runs; Boolean.TRUE becomes true.
        ZRMLVBLiveRoom_V2.muteAllRemoteAudio_aroundBody60((ZRMLVBLiveRoom_V2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
