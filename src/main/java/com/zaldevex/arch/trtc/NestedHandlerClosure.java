/*
 * Lets around advice resume EnterRoomWithViewForwarder.onSuccessBody with the receiver from slot 0
 * and the join point from slot 1, then returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NestedHandlerClosure extends AroundClosure {
    public NestedHandlerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomWithViewForwarder.onSuccessBody((EnterRoomWithViewForwarder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
