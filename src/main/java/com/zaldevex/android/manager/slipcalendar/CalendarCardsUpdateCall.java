/*
 * Around-advice closure whose run passes the card in state slot 0, the HashMap in slot 1 and the
 * join point in slot 2 to CalendarCards.renderCells, then returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsUpdateCall extends AroundClosure {
    public CalendarCardsUpdateCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCards.renderCells((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], (java.util.HashMap) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
