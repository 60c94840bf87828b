/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.applyIcon, restoring its int argument
 * from the boxed value stored in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilApplyIconCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilApplyIconCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns the boxed slot 0 back into an int, and slot 1 is the
        // JoinPoint. The call is void, hence the null result.
        ShareMeasureHouseInvitionUtil.applyIcon(
                Conversions.intValue(state[0]),
                (JoinPoint) state[1]);
        return null;
    }
}
