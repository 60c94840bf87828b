/*
 * Proceeds into TRTCLiveRoomImpl_V4.muteRemoteAudio. It reads the room, the remote user id, a
 * boxed mute flag unboxed by Conversions.booleanValue, and the join point, from state slots zero
 * to three.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包，执行 muteRemoteAudio 的原方法体
public class RemoteAudioMuteClosure extends AroundClosure {
    public RemoteAudioMuteClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.muteRemoteAudio(((TRTCLiveRoomImpl_V4) state[0]), (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
