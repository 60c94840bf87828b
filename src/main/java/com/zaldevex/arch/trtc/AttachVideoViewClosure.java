/*
 * Lets AspectJ around advice resume TRTCLiveRoomImpl.attachVideoView. run ignores its args, casts
 * the state slots (receiver, string, video view, join point) in that order, and returns null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachVideoViewClosure extends AroundClosure {
    public AttachVideoViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.attachVideoView((TRTCLiveRoomImpl) state[0], (String) state[1], (TXCloudVideoView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
