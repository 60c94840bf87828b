/*
 * Carries a pending stopRemoteView call for around advice; state is room, the AnchorInfo argument,
 * then the JoinPoint, and the void body makes run return null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StopRemoteViewClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StopRemoteViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.stopRemoteView_aroundBody42((ZRMLVBLiveRoom_V2) state[0], (AnchorInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
