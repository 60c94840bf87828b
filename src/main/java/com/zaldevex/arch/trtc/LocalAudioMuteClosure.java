/*
 * Proceeds into TRTCLiveRoomImpl_V4.muteLocalAudio, unboxing the stored mute flag with
 * Conversions.booleanValue. State holds the room, the flag and the join point in that order, and
 * run returns null for the void body.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包，执行 muteLocalAudio 的原方法体
public class LocalAudioMuteClosure extends AroundClosure {
    public LocalAudioMuteClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.muteLocalAudio(((TRTCLiveRoomImpl_V4) state[0]), Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
