/*
 * Closure for the widest startLive overload: nine state slots hold the room, four strings, two
 * TXCloudVideoView instances, the callback and finally the JoinPoint.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveStartLiveEightViews extends AroundClosure {
    public InvokeRentLiveStartLiveEightViews(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 5 and 6 are both cast to TXCloudVideoView, so if they were swapped the code would
        // still run, but the views would be passed in the other order.
        RentLiveRoom.startLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.StartLiveCallback) state[7], (JoinPoint) state[8]);
        return null;
    }
}
