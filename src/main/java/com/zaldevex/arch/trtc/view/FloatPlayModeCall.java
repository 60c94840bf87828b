/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.floatPlayMode_aroundBody50, the
 * variant without a boolean, for the captured activity.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FloatPlayModeCall extends AroundClosure {
    public FloatPlayModeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This needs the activity at slot 0 and the JoinPoint at slot 1.
        ZryTRTCBaseActivity.floatPlayMode_aroundBody50((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
