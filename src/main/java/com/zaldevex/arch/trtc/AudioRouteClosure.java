/*
 * Runs TRTCLiveRoomImpl_V4.setAudioRoute when the trace aspect proceeds. It unpacks the room, the
 * boxed route and the join point from the state array the caller built, in that order.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包，执行 setAudioRoute 的原方法体
public class AudioRouteClosure extends AroundClosure {
    public AudioRouteClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.setAudioRoute(((TRTCLiveRoomImpl_V4) state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
