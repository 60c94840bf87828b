/*
 * Around-advice closure that unboxes the int in state slot 1 and passes it, with the card in slot
 * 0 and the join point, to CalendarCards.getDaySpacing. It returns the int result boxed by
 * Conversions.intObject.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsPositionCall extends AroundClosure {
    public CalendarCardsPositionCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(com.zaldevex.android.manager.slipcalendar.CalendarCards.getDaySpacing((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]));
    }
}
