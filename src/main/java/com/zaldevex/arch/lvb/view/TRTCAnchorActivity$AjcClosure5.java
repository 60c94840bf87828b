/*
 * Holds one four-argument single-token startLive call for the trace advice to run.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$AjcClosure5 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // No slot needs unboxing; the casts follow the order {activity, token, uniqueId, roomId,
        // callback, join point}.
        TRTCAnchorActivity.startLive_aroundBody4((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (IMLVBLiveRoomListener.StartLiveCallback) state1[4], (JoinPoint) state1[5]);
        return null;
    }
}
