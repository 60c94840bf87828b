/*
 * Proceeds into TRTCLiveRoomV4.createSharedInstance with the stored Context and join point and
 * returns the instance. Unlike the void closures, this result matters: sharedInstance casts the
 * advice's return value back to TRTCLiveRoomV4.
 */
package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLiveRoomV4.sharedInstance 的原方法体
public class SharedInstanceV4Closure extends AroundClosure {
    public SharedInstanceV4Closure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomV4 createSharedInstance = TRTCLiveRoomV4.createSharedInstance((Context) state[0], (JoinPoint) state[1]);
        return createSharedInstance;
    }
}
