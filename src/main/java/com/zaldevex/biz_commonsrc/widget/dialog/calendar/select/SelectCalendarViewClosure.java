/*
 * Lets an AspectJ around advice proceed to the select holder's calendar-view getter: state[0] is
 * the holder, state[1] its join point, and the view is returned.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.select;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCalendarViewClosure extends AroundClosure {
    public SelectCalendarViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalendarAdapter.ViewHolderCalendar.getCalendarView(((CalendarAdapter.ViewHolderCalendar) state[0]), (JoinPoint) state[1]);
    }
}
