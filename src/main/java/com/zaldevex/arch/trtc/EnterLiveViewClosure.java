/*
 * Around-advice closure that reads eight state slots, namely the room, three strings (sdkAppId,
 * userId, url), two TXCloudVideoView values, an enter-live callback and the join point, and passes
 * them in the same order to ZryTRTCLiveRoom.noopEnterLiveTokenViews, then returns null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopEnterLiveTokenViews}.
 */
public class EnterLiveViewClosure extends AroundClosure {
    public EnterLiveViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Copying the field to a local is only a read; run never changes the state, so running the
        // closure twice makes the same call twice.
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String sdkAppId = (String) state[1];
        String userId = (String) state[2];
        String url = (String) state[3];
        TXCloudVideoView videoView = (TXCloudVideoView) state[4];
        TXCloudVideoView audioView = (TXCloudVideoView) state[5];
        IMLVBLiveRoomListener.EnterLiveCallback callback = (IMLVBLiveRoomListener.EnterLiveCallback) state[6];
        JoinPoint joinPoint = (JoinPoint) state[7];
        ZryTRTCLiveRoom.noopEnterLiveTokenViews(
                room, sdkAppId, userId, url, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
