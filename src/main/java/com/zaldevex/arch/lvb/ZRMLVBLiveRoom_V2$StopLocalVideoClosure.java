/*
 * Lets around advice resume the room's stopLocalVideo body, which takes no arguments, so the state
 * array holds just the room and the JoinPoint.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StopLocalVideoClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StopLocalVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.stopLocalVideo_aroundBody64((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
