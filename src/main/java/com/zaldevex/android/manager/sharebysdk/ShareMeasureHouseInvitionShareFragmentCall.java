/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.ShareFragment.buildFragment and returns
 * whatever it builds to the advice.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionShareFragmentCall extends AroundClosure {
    public ShareMeasureHouseInvitionShareFragmentCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is a String, slot 1 a boxed boolean unpacked with Conversions.booleanValue, and
        // slot 2 the JoinPoint. There is no target instance because the method is static.
        return ShareMeasureHouseInvitionUtil.ShareFragment.buildFragment(
                ((String) (state[0])),
                Conversions.booleanValue(state[1]),
                (JoinPoint) state[2]);
    }
}
