/*
 * Closure for around advice that replays RepairTRTCLiveRoom.playAnchor using the anchor, video
 * view, play callback and join point captured with the room.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayAnchorClosure extends AroundClosure {
    public PlayAnchorClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The five state slots run in order: room, AnchorInfo, TXCloudVideoView, PlayCallback and
        // finally the join point. The builder of the array must match this.
        RepairTRTCLiveRoom.playAnchor((RepairTRTCLiveRoom) objArr2[0], (AnchorInfo) objArr2[1], (TXCloudVideoView) objArr2[2], (IMLVBLiveRoomListener.PlayCallback) objArr2[3], (JoinPoint) objArr2[4]);
        return null;
    }
}
