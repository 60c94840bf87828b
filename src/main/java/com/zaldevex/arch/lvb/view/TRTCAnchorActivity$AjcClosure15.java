/*
 * Holds one three-argument stream-based startLive call so the trace advice can run its body.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$AjcClosure15 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Reads {activity, streamId, resolution, callback, join point} by index, unboxing
        // resolution from slot 2.
        TRTCAnchorActivity.startLive_aroundBody14((TRTCAnchorActivity) state1[0], (String) state1[1], Conversions.intValue(state1[2]), (IMLVBLiveRoomListener.StartLiveCallback) state1[3], (JoinPoint) state1[4]);
        return null;
    }
}
