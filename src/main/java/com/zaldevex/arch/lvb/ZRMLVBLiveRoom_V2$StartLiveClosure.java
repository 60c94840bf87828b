/*
 * Carries the three-String form of startLive for around advice; indexes 1 to 3 hold the Strings in
 * call order and index 4 the StartLiveCallback.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StartLiveClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartLiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.startLive_aroundBody6((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.StartLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
