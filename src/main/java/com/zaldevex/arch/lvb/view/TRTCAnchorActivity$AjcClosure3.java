/*
 * Holds one eight-argument startLive call with tokens, views and pushVideo, so the trace advice
 * can run its body.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$AjcClosure3 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Reads ten slots in the order startLive packed them; slot 8 is pushVideo as Boolean and
        // slot 9 is the join point.
        TRTCAnchorActivity.startLive_aroundBody2((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (String) state1[4], (TXCloudVideoView) state1[5], (TXCloudVideoView) state1[6], (IMLVBLiveRoomListener.StartLiveCallback) state1[7], Conversions.booleanValue(state1[8]), (JoinPoint) state1[9]);
        return null;
    }
}
