/*
 * Carries the seven arguments of one startLive call that takes tokens and both views, so the
 * advice can run the body that starts the live room.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$AjcClosure11 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Slots 5 and 6 hold the local view and then the remote view; swapping them in the packed
        // array would swap the views.
        TRTCAnchorActivity.startLive_aroundBody10((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (String) state1[4], (TXCloudVideoView) state1[5], (TXCloudVideoView) state1[6], (IMLVBLiveRoomListener.StartLiveCallback) state1[7], (JoinPoint) state1[8]);
        return null;
    }
}
