/*
 * AspectJ around closure for the static ShareMeasureHouseInvitionUtil.getPlatformShowFlag; state
 * holds only the join point, and the int result is boxed through Conversions because run must
 * return an Object.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareMeasureHouseInvitionFlagClosure extends AroundClosure {
    public ShareMeasureHouseInvitionFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(ShareMeasureHouseInvitionUtil.getPlatformShowFlag((JoinPoint) this.state[0]));
    }
}
