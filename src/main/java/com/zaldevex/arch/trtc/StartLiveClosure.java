/*
 * Closure that runs RepairTRTCLiveRoom.startLive for around advice, carrying four strings, a
 * StartLiveCallback and a boxed boolean along with the room and join point.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveClosure extends AroundClosure {
    public StartLiveClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Eight slots: the room, four strings at 1 to 4, the callback at 5, a boxed boolean at 6
        // and the join point at 7. The boolean is unboxed before the call.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) objArr2[0], (String) objArr2[1], (String) objArr2[2], (String) objArr2[3], (String) objArr2[4], (IMLVBLiveRoomListener.StartLiveCallback) objArr2[5], Conversions.booleanValue(objArr2[6]), (JoinPoint) objArr2[7]);
        return null;
    }
}
