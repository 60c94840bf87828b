/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.muteRemoteAudio_aroundBody76, the
 * overload taking only a boolean.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteRemoteAudioCall extends AroundClosure {
    public MuteRemoteAudioCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean sits boxed in slot 1 and is unboxed by Conversions.booleanValue;
        // MuteRemoteAudioByIdCall handles the String overload.
        ZryTRTCBaseActivity.muteRemoteAudio_aroundBody76((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
