/*
 * Forwards a proceed from the around advice to TRTCLiveRoomImpl_V4.dispatchCall. It passes, in
 * state order, the room, an uncast object, a String, an argument array and the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 dispatchCall 的原方法体
public class DispatchCallClosure extends AroundClosure {
    public DispatchCallClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] longs) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.dispatchCall(((TRTCLiveRoomImpl_V4) state[0]), state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
