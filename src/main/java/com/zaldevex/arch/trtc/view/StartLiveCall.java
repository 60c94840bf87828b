/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.startLive_aroundBody0, the
 * overload taking three Strings and a StartLiveCallback.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveCall extends AroundClosure {
    public StartLiveCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, Strings at 1 to 3, callback at 4 and JoinPoint at 5.
        ZryTRTCAnchorActivity.startLive_aroundBody0((ZryTRTCAnchorActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.StartLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
