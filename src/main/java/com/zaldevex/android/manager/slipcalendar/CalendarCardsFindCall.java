/*
 * Around-advice closure whose run casts state slot 0 to CalendarCards and returns
 * CalendarCards.getCellViews for that card, with the join point from slot 1, back to the advice.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsFindCall extends AroundClosure {
    public CalendarCardsFindCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return com.zaldevex.android.manager.slipcalendar.CalendarCards.getCellViews((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
