/*
 * Lets around advice resume the argument-free switchToAudio body, with the room at index 0 and the
 * JoinPoint at index 1; run yields null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$SwitchToAudioClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$SwitchToAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.switchToAudio_aroundBody44((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
