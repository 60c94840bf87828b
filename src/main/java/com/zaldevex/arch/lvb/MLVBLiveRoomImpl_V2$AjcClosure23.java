/*
 * Resumes the enterRoom body for around advice, passing the captured instance, a string, a
 * TXCloudVideoView, an EnterRoomCallback and the join point.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure23 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot two must be a TXCloudVideoView or null, or the cast throws.
        MLVBLiveRoomImpl_V2.enterRoom_aroundBody22((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (TXCloudVideoView) state[2], (IMLVBLiveRoomListener.EnterRoomCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
