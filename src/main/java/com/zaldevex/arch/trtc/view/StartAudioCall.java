/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.startAudio_aroundBody16 with four
 * Strings and a StartLiveCallback taken from the closure state.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartAudioCall extends AroundClosure {
    public StartAudioCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The expected layout is activity at 0, Strings at 1 to 4, callback at 5 and JoinPoint at
        // 6.
        ZryTRTCAnchorActivity.startAudio_aroundBody16((ZryTRTCAnchorActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
