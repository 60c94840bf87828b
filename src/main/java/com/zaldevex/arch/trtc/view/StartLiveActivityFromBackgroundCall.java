/*
 * Lets AspectJ around advice proceed into
 * ZryTRTCBaseActivity.startLiveActivityFromBackground_aroundBody58 with a Context and a Class from
 * the closure state.
 */
package com.zaldevex.arch.trtc.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveActivityFromBackgroundCall extends AroundClosure {
    public StartLiveActivityFromBackgroundCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is cast to a raw Class, and slot 3 carries the JoinPoint.
        ZryTRTCBaseActivity.startLiveActivityFromBackground_aroundBody58((ZryTRTCBaseActivity) state[0], (Context) state[1], (Class) state[2], (JoinPoint) state[3]);
        return null;
    }
}
