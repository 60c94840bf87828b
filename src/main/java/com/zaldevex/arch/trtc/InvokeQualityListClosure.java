/*
 * Lets around advice resume ZRLiveRoomDelegate's static onNetworkQuality form. Slot 1 is one
 * TRTCCloudDef.TRTCQuality and slot 2 a raw ArrayList whose elements are not checked here; slot 3
 * is the join point.
 */
package com.zaldevex.arch.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeQualityListClosure extends AroundClosure {
    public InvokeQualityListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onNetworkQuality((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (TRTCCloudDef.TRTCQuality) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
