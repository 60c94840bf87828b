/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.doFloatPlayMode_aroundBody56 with
 * the captured activity, boolean and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoFloatPlayModeCall extends AroundClosure {
    public DoFloatPlayModeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean travels boxed in slot 1 and is unboxed by Conversions.booleanValue; the
        // JoinPoint is slot 2.
        ZryTRTCBaseActivity.doFloatPlayMode_aroundBody56((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
