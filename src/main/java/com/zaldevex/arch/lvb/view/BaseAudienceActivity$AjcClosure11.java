/*
 * Holds the arguments of the enterLive overload that takes a play URL and two views, and on
 * proceed hands them to enterLive_aroundBody10 in the same slot order.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure11 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity, slots 1 to 4 are the call's arguments and slot 5 is the join
        // point.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody10((BaseAudienceActivity) state[0], (String) state[1], (TXCloudVideoView) state[2], (TXCloudVideoView) state[3], (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
