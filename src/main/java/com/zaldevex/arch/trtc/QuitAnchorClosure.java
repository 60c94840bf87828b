/*
 * Around-advice closure for RepairTRTCLiveRoom.quitAnchor, carrying the room, a QuitAnchorCallback
 * and the join point in its state array.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuitAnchorClosure extends AroundClosure {
    public QuitAnchorClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Positions are fixed: the room at 0, the callback at 1 and the join point at 2. A
        // mismatch throws ClassCastException.
        RepairTRTCLiveRoom.quitAnchor((RepairTRTCLiveRoom) objArr2[0], (IMLVBLiveRoomListener.QuitAnchorCallback) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
