/*
 * Carries a pending joinAnchor call so around advice can resume it; the state array is room,
 * JoinAnchorCallback, JoinPoint, and the void body makes run return null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$JoinAnchorClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$JoinAnchorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.joinAnchor_aroundBody48((ZRMLVBLiveRoom_V2) state[0], (IMLVBLiveRoomListener.JoinAnchorCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
