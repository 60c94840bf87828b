/*
 * Lets around advice resume the argument-free stopLocalAudio body; state holds the room, then the
 * JoinPoint, and run returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StopLocalAudioClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StopLocalAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.stopLocalAudio_aroundBody68((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
