/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.muteRemoteAudio_aroundBody78, the
 * overload taking a String and a boolean.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteRemoteAudioByIdCall extends AroundClosure {
    public MuteRemoteAudioByIdCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, String at 1, boxed boolean at 2 and JoinPoint at 3.
        ZryTRTCBaseActivity.muteRemoteAudio_aroundBody78((ZryTRTCBaseActivity) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
