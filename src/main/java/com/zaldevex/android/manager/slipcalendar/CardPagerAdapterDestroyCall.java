/*
 * Around-advice closure that unpacks the adapter, container View, boxed int position, page object
 * and join point from state slots 0 to 4. It calls CardPagerAdapters.removeCalendarCard with them
 * and returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterDestroyCall extends AroundClosure {
    public CardPagerAdapterDestroyCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.removeCalendarCard((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], (android.view.View) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
