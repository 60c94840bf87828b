/*
 * Resumes the callbackOnThread overload that takes a Runnable, for around advice, from the
 * captured instance, Runnable and join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure155 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure155(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one must be a Runnable, and this calls the one-argument overload's body.
        MLVBLiveRoomImpl_V2.callbackOnThread_aroundBody154((MLVBLiveRoomImpl_V2) state[0], (Runnable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
