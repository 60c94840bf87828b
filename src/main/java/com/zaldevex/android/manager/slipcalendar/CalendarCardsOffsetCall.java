/*
 * Around-advice closure that unboxes the int in state slot 1 with Conversions.intValue and calls
 * CalendarCards.getDaySpacingEnd for the card in slot 0. It boxes the int result with
 * Conversions.intObject, because run must return an Object.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsOffsetCall extends AroundClosure {
    public CalendarCardsOffsetCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(com.zaldevex.android.manager.slipcalendar.CalendarCards.getDaySpacingEnd((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]));
    }
}
