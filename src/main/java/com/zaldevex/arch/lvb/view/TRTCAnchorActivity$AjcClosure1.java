/*
 * Holds one call of the six-argument token startLive so TraceAspect's advice can run its body
 * later, through run.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$AjcClosure1 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Slot 6 holds pushVideo boxed as Boolean and is unboxed here; slot 7 is the join point.
        TRTCAnchorActivity.startLive_aroundBody0((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (String) state1[4], (IMLVBLiveRoomListener.StartLiveCallback) state1[5], Conversions.booleanValue(state1[6]), (JoinPoint) state1[7]);
        return null;
    }
}
