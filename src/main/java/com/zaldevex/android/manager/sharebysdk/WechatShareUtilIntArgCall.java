/*
 * Proceeds into the static WechatShareUtil.setPlatFormShowFlagInternal, unboxing its int argument
 * and boxing its int result.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareUtilIntArgCall extends AroundClosure {
    public WechatShareUtilIntArgCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is unboxed with Conversions.intValue and slot 1 is the JoinPoint. The returned
        // int is boxed by Conversions.intObject so it fits run's Object type.
        return Conversions.intObject(
                WechatShareUtil.setPlatFormShowFlagInternal(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
