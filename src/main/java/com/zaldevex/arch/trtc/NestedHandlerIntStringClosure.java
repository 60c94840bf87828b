/*
 * Lets around advice resume EnterRoomWithViewForwarder.onErrorBody. The slots are receiver, boxed
 * int, string and join point, which is the pair used by NestedHandlerClosure plus the error
 * payload.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NestedHandlerIntStringClosure extends AroundClosure {
    public NestedHandlerIntStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomWithViewForwarder.onErrorBody((EnterRoomWithViewForwarder) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
