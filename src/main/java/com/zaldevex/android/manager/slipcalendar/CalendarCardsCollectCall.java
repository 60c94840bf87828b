/*
 * Around-advice closure whose run passes the ArrayList in state slot 0 and the join point in slot
 * 1 to CalendarCards.groupByDay and returns that result to the advice.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsCollectCall extends AroundClosure {
    public CalendarCardsCollectCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return com.zaldevex.android.manager.slipcalendar.CalendarCards.groupByDay((java.util.ArrayList) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
