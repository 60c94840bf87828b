/*
 * Resumes the onForceOffline body for around advice, and the state array holds only the instance
 * and the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure151 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure151(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are not used.
        MLVBLiveRoomImpl_V2.onForceOffline_aroundBody150((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
