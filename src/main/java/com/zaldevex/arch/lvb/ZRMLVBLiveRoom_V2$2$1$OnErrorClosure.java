/*
 * Stores the receiver, boxed code, message and join point of a ZRMLVBLiveRoom_V2$2$1 error call.
 * On run it unboxes the code and passes all four to that class's onErrorBody.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$2$1$OnErrorClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$2$1$OnErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2$2$1.onErrorBody((ZRMLVBLiveRoom_V2$2$1) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
