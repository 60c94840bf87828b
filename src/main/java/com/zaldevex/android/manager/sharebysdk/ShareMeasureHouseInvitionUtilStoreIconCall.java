/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.storeIconId, with the int argument
 * unboxed from state slot 0.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilStoreIconCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilStoreIconCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 supplies the JoinPoint. The target is void, so run returns null after the call
        // completes.
        ShareMeasureHouseInvitionUtil.storeIconId(
                Conversions.intValue(state[0]),
                (JoinPoint) state[1]);
        return null;
    }
}
