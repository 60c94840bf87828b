/*
 * Around-advice closure that takes the room, a sdkAppId string, two TXCloudVideoView values, an
 * enter-live callback and the join point from state slots 0 to 5 and hands them to
 * ZryTRTCLiveRoom.noopEnterLiveUrlViews, returning null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopEnterLiveUrlViews}.
 */
public class EnterLiveViewsOnlyClosure extends AroundClosure {
    public EnterLiveViewsOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String sdkAppId = (String) state[1];
        TXCloudVideoView videoView = (TXCloudVideoView) state[2];
        TXCloudVideoView audioView = (TXCloudVideoView) state[3];
        IMLVBLiveRoomListener.EnterLiveCallback callback = (IMLVBLiveRoomListener.EnterLiveCallback) state[4];
        JoinPoint joinPoint = (JoinPoint) state[5];
        // Whether this call happens at all is up to the around advice, which reaches it only by
        // proceeding into this closure.
        ZryTRTCLiveRoom.noopEnterLiveUrlViews(
                room, sdkAppId, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
