/*
 * Proceeds into TRTCLiveRoomImpl_V4.enterRoom. run unpacks eight state slots: the room, three
 * strings, the role unboxed with Conversions.intValue, the video view, the enter callback and the
 * join point. The caller's array must use exactly this order, or the casts fail at run time.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包，执行 enterRoom 的原方法体
public class EnterRoomClosure extends AroundClosure {
    public EnterRoomClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.enterRoom(((TRTCLiveRoomImpl_V4) state[0]), (String) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]), (TXCloudVideoView) state[5], (IMLVBLiveRoomListener.EnterRoomCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
