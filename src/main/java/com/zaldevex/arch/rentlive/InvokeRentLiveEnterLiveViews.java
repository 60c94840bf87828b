/*
 * Closure for the enterLive overload that also takes two TXCloudVideoView instances; state holds
 * the room, three strings, the two views, the callback and the JoinPoint, in that order.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveEnterLiveViews extends AroundClosure {
    public InvokeRentLiveEnterLiveViews(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The index order must match the array the advice built; a non-null value of the wrong
        // type fails with a ClassCastException at its cast.
        RentLiveRoom.enterLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (TXCloudVideoView) state[4], (TXCloudVideoView) state[5], (IMLVBLiveRoomListener.EnterLiveCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
