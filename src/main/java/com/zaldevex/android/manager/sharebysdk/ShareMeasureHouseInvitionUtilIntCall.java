/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.resolveIconId, converting its int
 * argument and its int result across the Object boundary.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilIntCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject because run must return Object. For
        // example, a result of 5 comes back as an Integer holding 5 for the advice to unbox.
        return Conversions.intObject(ShareMeasureHouseInvitionUtil.resolveIconId(
                Conversions.intValue(state[0]),
                (JoinPoint) state[1]));
    }
}
