/*
 * Closure for the startLive overload that takes a string, an int and two views; state[2] holds the
 * boxed int, which Conversions.intValue unwraps before the call.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRentLiveStartLiveInt extends AroundClosure {
    public InvokeRentLiveStartLiveInt(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // For example, a state of {room, s, 2, v1, v2, cb, jp} becomes the call startLive(room, s,
        // 2, v1, v2, cb, jp).
        RentLiveRoom.startLive((RentLiveRoom) state[0], (String) state[1], Conversions.intValue(state[2]), (TXCloudVideoView) state[3], (TXCloudVideoView) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
