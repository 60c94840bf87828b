/*
 * Carries a pending enterLive call that takes a String and two TXCloudVideoView views, so around
 * advice can resume it.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$EnterLiveWithViewsClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$EnterLiveWithViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Index order must match how the array was packed: room, String, first view, second view,
        // EnterLiveCallback, JoinPoint; any mismatch fails here with a ClassCastException.
        ZRMLVBLiveRoom_V2.enterLive_aroundBody32((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (TXCloudVideoView) state[2], (TXCloudVideoView) state[3], (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
