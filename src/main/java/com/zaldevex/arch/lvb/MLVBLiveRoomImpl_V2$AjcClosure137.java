/*
 * Resumes the onGroupTextMessage body for around advice, using the instance, five strings and the
 * join point held in the captured state array.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure137 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure137(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from this.state, not from the args passed to run.
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2.onGroupTextMessage_aroundBody136((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
