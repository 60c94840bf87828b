/*
 * Holds the create-room success receiver, room ID and join point. When the advice runs it, it
 * passes them to onSuccessBody of ZRMLVBLiveRoom_V2$1$1$1 and returns null because that body is
 * void.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$1$1$1$OnSuccessClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$1$1$1$OnSuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2$1$1$1.onSuccessBody((ZRMLVBLiveRoom_V2$1$1$1) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
