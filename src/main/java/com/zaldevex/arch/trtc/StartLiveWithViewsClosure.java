/*
 * Lets around advice run RepairTRTCLiveRoom.startLiveWithViews, the widest call here: four
 * strings, two video views, a StartLiveCallback and a boxed boolean alongside the room and join
 * point.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveWithViewsClosure extends AroundClosure {
    public StartLiveWithViewsClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Ten slots in order: the room, strings at 1 to 4, TXCloudVideoViews at 5 and 6, the
        // callback at 7, the boxed boolean at 8 and the join point at 9. The builder of the state
        // array must keep exactly this layout.
        RepairTRTCLiveRoom.startLiveWithViews((RepairTRTCLiveRoom) objArr2[0], (String) objArr2[1], (String) objArr2[2], (String) objArr2[3], (String) objArr2[4], (TXCloudVideoView) objArr2[5], (TXCloudVideoView) objArr2[6], (IMLVBLiveRoomListener.StartLiveCallback) objArr2[7], Conversions.booleanValue(objArr2[8]), (JoinPoint) objArr2[9]);
        return null;
    }
}
