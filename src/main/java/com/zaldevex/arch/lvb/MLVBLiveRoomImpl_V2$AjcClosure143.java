/*
 * Resumes the onGroupDestroyed body for around advice, passing the captured instance, one string
 * and the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure143 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure143(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run argument is ignored, since state was fixed at construction.
        MLVBLiveRoomImpl_V2.onGroupDestroyed_aroundBody142((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
