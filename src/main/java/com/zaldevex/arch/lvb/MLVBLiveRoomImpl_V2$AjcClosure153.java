/*
 * Resumes the callbackOnThread body for around advice, passing an untyped object, a string, an
 * Object array and the captured join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure153 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure153(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one stays Object, so no cast can fail there.
        MLVBLiveRoomImpl_V2.callbackOnThread_aroundBody152((MLVBLiveRoomImpl_V2) state[0], state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
