/*
 * Around-advice closure whose run calls CalendarCards.onNavClick with the card in state slot 0,
 * the clicked View in slot 1 and the join point in slot 2, then returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardsViewCall extends AroundClosure {
    public CalendarCardsViewCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCards.onNavClick((com.zaldevex.android.manager.slipcalendar.CalendarCards) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
