/*
 * Holds one stream-based startLive call with views, for the advice to run later.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$AjcClosure13 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // The run argument is unused; all values come from the state the caller packed, and slot 2
        // is unboxed back to the int resolution.
        TRTCAnchorActivity.startLive_aroundBody12((TRTCAnchorActivity) state1[0], (String) state1[1], Conversions.intValue(state1[2]), (TXCloudVideoView) state1[3], (TXCloudVideoView) state1[4], (IMLVBLiveRoomListener.StartLiveCallback) state1[5], (JoinPoint) state1[6]);
        return null;
    }
}
