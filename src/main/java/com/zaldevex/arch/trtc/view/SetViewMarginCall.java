/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.setViewMargin_aroundBody66 with a
 * View and four ints taken from the closure state.
 */
package com.zaldevex.arch.trtc.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetViewMarginCall extends AroundClosure {
    public SetViewMarginCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 5 hold the boxed ints, which are unboxed in order, and the JoinPoint is slot
        // 6.
        ZryTRTCBaseActivity.setViewMargin_aroundBody66((ZryTRTCBaseActivity) state[0], (View) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
