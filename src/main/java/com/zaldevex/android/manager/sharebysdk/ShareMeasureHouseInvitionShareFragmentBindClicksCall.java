/*
 * Proceeds into ShareMeasureHouseInvitionUtil.ShareFragment.bindClicks with the fragment at slot 0
 * and the JoinPoint at slot 1 of state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionShareFragmentBindClicksCall extends AroundClosure {
    public ShareMeasureHouseInvitionShareFragmentBindClicksCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array supplies the arguments, and the target returns nothing, so run
        // yields null.
        ShareMeasureHouseInvitionUtil.ShareFragment.bindClicks(
                ((ShareMeasureHouseInvitionUtil.ShareFragment) (state[0])),
                (JoinPoint) state[1]);
        return null;
    }
}
