/*
 * Around-advice closure for RepairTRTCLiveRoom.playAnchorNoView, which takes no video view: only
 * the room, anchor, play callback and join point.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayAnchorNoViewClosure extends AroundClosure {
    public PlayAnchorNoViewClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slots 0 to 3 hold the room, AnchorInfo, PlayCallback and join point. run's parameter
        // array is ignored.
        RepairTRTCLiveRoom.playAnchorNoView((RepairTRTCLiveRoom) objArr2[0], (AnchorInfo) objArr2[1], (IMLVBLiveRoomListener.PlayCallback) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
