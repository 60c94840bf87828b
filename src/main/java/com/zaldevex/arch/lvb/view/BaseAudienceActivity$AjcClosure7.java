/*
 * Keeps all seven arguments of the longest enterLive overload: tokens, ids, both views and the
 * callback. It forwards them with the join point to enterLive_aroundBody6 when the tracing advice
 * proceeds.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure7 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Nine slots, with the join point last at index 8.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody6((BaseAudienceActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.EnterLiveCallback) state[7], (JoinPoint) state[8]);
        return null;
    }
}
