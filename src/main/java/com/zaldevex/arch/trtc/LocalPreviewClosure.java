/*
 * Runs TRTCLiveRoomImpl_V4.startLocalPreview under the trace aspect. state[0] is the room,
 * state[1] is the boxed front-camera flag that Conversions.booleanValue unboxes, state[2] is the
 * render view and state[3] is the join point.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包，执行 startLocalPreview 的原方法体
public class LocalPreviewClosure extends AroundClosure {
    public LocalPreviewClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl_V4.startLocalPreview(((TRTCLiveRoomImpl_V4) state[0]), Conversions.booleanValue(state[1]), (TXCloudVideoView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
