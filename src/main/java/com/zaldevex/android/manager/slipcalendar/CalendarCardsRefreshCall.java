/*
 * Around-advice closure whose run calls CalendarCards.loadMonthData on the card in state slot 0
 * with the join point in slot 1, and returns null because that call has no result.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsRefreshCall extends AroundClosure {
    public CalendarCardsRefreshCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCards.loadMonthData((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
