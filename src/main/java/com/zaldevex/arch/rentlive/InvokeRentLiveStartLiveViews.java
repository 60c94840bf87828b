/*
 * Closure for the startLive overload with three strings and two TXCloudVideoView instances; run
 * casts the eight state slots in order and calls RentLiveRoom.startLive, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveStartLiveViews extends AroundClosure {
    public InvokeRentLiveStartLiveViews(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.startLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (TXCloudVideoView) state[4], (TXCloudVideoView) state[5], (IMLVBLiveRoomListener.StartLiveCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
