/*
 * Around-advice closure that runs RepairTRTCLiveRoom.joinAnchor with the room, JoinAnchorCallback
 * and join point captured at construction.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinAnchorClosure extends AroundClosure {
    public JoinAnchorClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // State layout: the room at 0, the callback at 1 and the join point at 2. Any other order
        // fails the casts.
        RepairTRTCLiveRoom.joinAnchor((RepairTRTCLiveRoom) objArr2[0], (IMLVBLiveRoomListener.JoinAnchorCallback) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
