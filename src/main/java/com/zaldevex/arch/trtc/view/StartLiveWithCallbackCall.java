/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.startLive_aroundBody14, the
 * overload taking a String, an int and a StartLiveCallback.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveWithCallbackCall extends AroundClosure {
    public StartLiveWithCallbackCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is the boxed int, which Conversions.intValue unboxes, with the callback at 3 and
        // the JoinPoint at 4.
        ZryTRTCAnchorActivity.startLive_aroundBody14((ZryTRTCAnchorActivity) state[0], (String) state[1], Conversions.intValue(state[2]), (IMLVBLiveRoomListener.StartLiveCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
