/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.switchCamera_aroundBody98 and hands
 * its boolean result back to the advice.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SwitchCameraCall extends AroundClosure {
    public SwitchCameraCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the boolean so run can return it as Object.
        return Conversions.booleanObject(ZryTRTCBaseActivity.switchCamera_aroundBody98((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]));
    }
}
