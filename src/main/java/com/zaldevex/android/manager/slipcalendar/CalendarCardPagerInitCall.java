/*
 * Around-advice closure whose run unpacks its captured state array and calls
 * CalendarCardPager.init with the pager, Context and join point held in slots 0, 1 and 2, then
 * returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCardPagerInitCall extends AroundClosure {
    public CalendarCardPagerInitCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCardPager.init((com.zaldevex.android.manager.slipcalendar.CalendarCardPager) state[0], (android.content.Context) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
