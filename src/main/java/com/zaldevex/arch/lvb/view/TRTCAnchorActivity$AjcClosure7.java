/*
 * Holds one six-argument single-token startLive call with local and remote views, for the advice
 * to run later.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$AjcClosure7 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Slots 4 and 5 hold the local and remote views, and slot 7 holds the join point.
        TRTCAnchorActivity.startLive_aroundBody6((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (TXCloudVideoView) state1[4], (TXCloudVideoView) state1[5], (IMLVBLiveRoomListener.StartLiveCallback) state1[6], (JoinPoint) state1[7]);
        return null;
    }
}
