/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.muteLocalAudio_aroundBody74 with the
 * captured activity, boolean and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteLocalAudioCall extends AroundClosure {
    public MuteLocalAudioCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean sits boxed in slot 1 and is unboxed by Conversions.booleanValue before the
        // call.
        ZryTRTCBaseActivity.muteLocalAudio_aroundBody74((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
