/*
 * When the aspect proceeds, calls TRTCLiveRoomV2.destroyInstance, which destroys the
 * TRTCLiveRoomImpl singleton. The join point is the only state element, matching
 * destroySharedInstance's one-element array.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLiveRoomV2.destroySharedInstance 的原方法体
public class DestroyInstanceV2Closure extends AroundClosure {
    public DestroyInstanceV2Closure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomV2.destroyInstance((JoinPoint) state[0]);
        return null;
    }
}
