/*
 * Carries a pending muteAllRemoteVideo call for around advice; state holds the room, the boxed
 * mute flag, then the JoinPoint.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$MuteAllRemoteVideoClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$MuteAllRemoteVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Unboxes the flag with Conversions.booleanValue because the state array stores only
        // objects.
        ZRMLVBLiveRoom_V2.muteAllRemoteVideo_aroundBody74((ZRMLVBLiveRoom_V2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
