/*
 * Carries the startLive form with four Strings, two TXCloudVideoView views and a
 * StartLiveCallback, so around advice can resume it.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StartLiveWithViewsClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartLiveWithViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Same layout as the options variant minus the boolean, so the JoinPoint moves up to index
        // 8.
        ZRMLVBLiveRoom_V2.startLive_aroundBody8((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.StartLiveCallback) state[7], (JoinPoint) state[8]);
        return null;
    }
}
