/*
 * Proceeds into TRTCLiveRoomV2.createSharedInstance with the stored Context and join point and
 * returns the instance. Unlike the void closures, this result matters: sharedInstance casts the
 * advice's return value back to TRTCLiveRoomV2.
 */
package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLiveRoomV2.sharedInstance 的原方法体
public class SharedInstanceV2Closure extends AroundClosure {
    public SharedInstanceV2Closure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomV2 createSharedInstance = TRTCLiveRoomV2.createSharedInstance((Context) state[0], (JoinPoint) state[1]);
        return createSharedInstance;
    }
}
