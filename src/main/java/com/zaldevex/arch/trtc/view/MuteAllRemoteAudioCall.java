/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.muteAllRemoteAudio_aroundBody80 with
 * the captured activity, boolean and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteAllRemoteAudioCall extends AroundClosure {
    public MuteAllRemoteAudioCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean sits boxed in slot 1 and is unboxed by Conversions.booleanValue before the
        // call.
        ZryTRTCBaseActivity.muteAllRemoteAudio_aroundBody80((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
