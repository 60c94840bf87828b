/*
 * Proceeds into EnterRoomViewForwarder.onSuccessBody for the around advice, casting state[0] to
 * the forwarder and state[1] to the join point. The body is void, so run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 EnterRoomViewForwarder 中被环绕的原方法体
public class DelegateCallbackClosure extends AroundClosure {
    public DelegateCallbackClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomViewForwarder.onSuccessBody((EnterRoomViewForwarder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
