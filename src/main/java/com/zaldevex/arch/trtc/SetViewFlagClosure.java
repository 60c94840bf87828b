/*
 * Around-advice closure for RepairTRTCLiveRoom.setViewFlag, which takes a boolean and a video view
 * along with the room and join point.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetViewFlagClosure extends AroundClosure {
    public SetViewFlagClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slot 1 is a boxed boolean, unboxed here, and slot 2 the TXCloudVideoView. The join point
        // comes last, at slot 3.
        RepairTRTCLiveRoom.setViewFlag((RepairTRTCLiveRoom) objArr2[0], Conversions.booleanValue(objArr2[1]), (TXCloudVideoView) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
