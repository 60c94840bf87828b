/*
 * Carries a pending muteRemoteVideo call for one String id; state is room, id, boxed flag at index
 * 2, then the JoinPoint, and run returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteRemoteVideoClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteRemoteVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.muteRemoteVideo_aroundBody72((ZRMLVBLiveRoom_V2) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
