/*
 * Around-advice closure for RepairTRTCLiveRoom.startLiveSimple, which takes three strings and a
 * StartLiveCallback but no flag or views.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveSimpleClosure extends AroundClosure {
    public StartLiveSimpleClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slot layout: the room at 0, strings at 1 to 3, the callback at 4 and the join point at
        // 5. Each cast depends on that order.
        RepairTRTCLiveRoom.startLiveSimple((RepairTRTCLiveRoom) objArr2[0], (String) objArr2[1], (String) objArr2[2], (String) objArr2[3], (IMLVBLiveRoomListener.StartLiveCallback) objArr2[4], (JoinPoint) objArr2[5]);
        return null;
    }
}
