/*
 * Lets an AspectJ around advice proceed to the range holder's calendar-view getter: state[0] is
 * the holder, state[1] its join point, and the view is returned as an Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.range;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeCalendarViewClosure extends AroundClosure {
    public RangeCalendarViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RangeCalendarAdapter.ViewHolderCalendar.getCalendarView(((RangeCalendarAdapter.ViewHolderCalendar) state[0]), (JoinPoint) state[1]);
    }
}
