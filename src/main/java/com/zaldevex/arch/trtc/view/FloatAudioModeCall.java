/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.floatAudioMode_aroundBody60, the
 * variant without a boolean, for the captured activity.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FloatAudioModeCall extends AroundClosure {
    public FloatAudioModeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This needs the activity at slot 0 and the JoinPoint at slot 1.
        ZryTRTCBaseActivity.floatAudioMode_aroundBody60((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
