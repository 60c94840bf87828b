/*
 * Resumes the _access$602 body for around advice, passing a captured RequestJoinAnchorCallback,
 * and returns the body's result.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure169 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure169(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one must be that callback type, or null, for the cast to pass.
        return MLVBLiveRoomImpl_V2._access$602_aroundBody168((MLVBLiveRoomImpl_V2) state[0], (IMLVBLiveRoomListener.RequestJoinAnchorCallback) state[1], (JoinPoint) state[2]);
    }
}
