/*
 * Resumes the _access$1700 body for around advice with only the captured instance and join point,
 * and returns its reference result as is.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure183 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure183(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MLVBLiveRoomImpl_V2._access$1700_aroundBody182((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    }
}
