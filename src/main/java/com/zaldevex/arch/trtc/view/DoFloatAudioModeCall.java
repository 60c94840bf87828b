/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.doFloatAudioMode_aroundBody64 with
 * the captured activity, boolean and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoFloatAudioModeCall extends AroundClosure {
    public DoFloatAudioModeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 carries the boolean boxed, and Conversions.booleanValue unboxes it before the
        // call.
        ZryTRTCBaseActivity.doFloatAudioMode_aroundBody64((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
