/*
 * Holds a ZRMLVBLiveRoom_V2$2$1 receiver and join point. When the advice runs it, it calls that
 * class's onSuccessBody with them and returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$2$1$OnSuccessClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$2$1$OnSuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZRMLVBLiveRoom_V2$2$1.onSuccessBody((ZRMLVBLiveRoom_V2$2$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
