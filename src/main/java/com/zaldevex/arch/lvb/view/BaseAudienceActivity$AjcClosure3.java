/*
 * Captures the six-argument enterLive call, views included. On proceed, enterLive_aroundBody2
 * hands the caller's own local and remote views, not the stored ones, to the live room.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure3 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Eight slots: activity, three strings, two views, callback, join point.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody2((BaseAudienceActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (TXCloudVideoView) state[4], (TXCloudVideoView) state[5], (IMLVBLiveRoomListener.EnterLiveCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
