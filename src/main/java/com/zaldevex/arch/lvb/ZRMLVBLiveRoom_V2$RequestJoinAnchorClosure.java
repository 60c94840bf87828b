/*
 * Carries a pending requestJoinAnchor call for around advice to resume: room at index 0, the
 * String argument at 1, RequestJoinAnchorCallback at 2, JoinPoint at 3.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$RequestJoinAnchorClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$RequestJoinAnchorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.requestJoinAnchor_aroundBody46((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (IMLVBLiveRoomListener.RequestJoinAnchorCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
