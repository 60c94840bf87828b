/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.floatPlayMode_aroundBody54, the
 * boolean-taking variant, with the captured activity and boolean.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FloatPlayModeFlagCall extends AroundClosure {
    public FloatPlayModeFlagCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a boxed boolean for Conversions.booleanValue, and slot 2 is the
        // JoinPoint.
        ZryTRTCBaseActivity.floatPlayMode_aroundBody54((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
