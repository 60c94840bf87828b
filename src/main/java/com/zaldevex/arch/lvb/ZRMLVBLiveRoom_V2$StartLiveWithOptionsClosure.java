/*
 * Carries the widest startLive form for around advice: four Strings, two TXCloudVideoView views, a
 * StartLiveCallback and a trailing boolean option.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$StartLiveWithOptionsClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartLiveWithOptionsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The boolean sits at index 8, after the callback, and is unboxed by
        // Conversions.booleanValue; the JoinPoint follows at index 9.
        ZRMLVBLiveRoom_V2.startLive_aroundBody4((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.StartLiveCallback) state[7], Conversions.booleanValue(state[8]), (JoinPoint) state[9]);
        return null;
    }
}
