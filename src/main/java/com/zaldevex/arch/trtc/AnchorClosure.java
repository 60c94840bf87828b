/*
 * Adapts a RepairTRTCLiveRoom.anchor call to AspectJ's AroundClosure, so around advice can run it
 * later from the captured state.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnchorClosure extends AroundClosure {
    public AnchorClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // State slots are positional: the room is at 0, the AnchorInfo at 1 and the join point at
        // 2. The array passed to run is ignored.
        RepairTRTCLiveRoom.anchor((RepairTRTCLiveRoom) objArr2[0], (AnchorInfo) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
