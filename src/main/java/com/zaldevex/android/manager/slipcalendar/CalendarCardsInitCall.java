/*
 * Around-advice closure whose run calls CalendarCards.initViews with the card, Context and join
 * point stored in state slots 0, 1 and 2, and returns null because that call yields no value.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsInitCall extends AroundClosure {
    public CalendarCardsInitCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCards.initViews((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], (android.content.Context) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
