/*
 * Around-advice closure that unboxes the position in state slot 2. It returns the page that
 * CardPagerAdapters.createCalendarCard builds for the adapter and container in slots 0 and 1, so
 * the advice can pass that page on.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterInstantiateCall extends AroundClosure {
    public CardPagerAdapterInstantiateCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.createCalendarCard((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], (android.view.View) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
