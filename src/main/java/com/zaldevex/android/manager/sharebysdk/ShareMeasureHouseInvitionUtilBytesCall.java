/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.compressBytes and returns its result to
 * the advice.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilBytesCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilBytesCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the byte array itself and is cast to byte[]. Slot 1 is the JoinPoint.
        return ShareMeasureHouseInvitionUtil.compressBytes(
                ((byte[]) (state[0])),
                (JoinPoint) state[1]);
    }
}
