/*
 * Replays a woven call that takes two Calendar values by unpacking the captured state and passing
 * it to the matching static body method, returning that method's result.
 */
package com.zaldevex.android.manager.pickerview;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class CalendarRangeCheck extends  org.aspectj.runtime.internal.AroundClosure {
    public CalendarRangeCheck(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; slots must hold tracker, two calendars, then join point,
        // or a cast throws ClassCastException.
        return PickerAspect.PickerTracker.calendarRangeCheck_aroundBody((PickerAspect.PickerTracker) state[0], (Calendar) state[1], (Calendar) state[2], (JoinPoint) state[3]);
    }
}
