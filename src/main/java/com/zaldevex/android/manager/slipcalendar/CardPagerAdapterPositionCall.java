/*
 * Around-advice closure that calls CardPagerAdapters.getPositionNone with the adapter, page object
 * and join point in state slots 0 to 2. It boxes the int result so run can return it as an Object.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterPositionCall extends AroundClosure {
    public CardPagerAdapterPositionCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.getPositionNone((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], state[1], (org.aspectj.lang.JoinPoint) state[2]));
    }
}
