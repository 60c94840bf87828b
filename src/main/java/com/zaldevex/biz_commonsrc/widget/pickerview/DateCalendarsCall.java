/*
 * Replays an intercepted call for AspectJ around advice by taking the saved argument array apart
 * and passing its pieces to DateAspect.applyRange.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateCalendarsCall extends AroundClosure {
    public DateCalendarsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed: slot 0 is the target, slots 1 and 2 are Calendars, and slot 3
        // is the join point. A mismatch throws ClassCastException.
        DateAspect.applyRange((DateAspect) state[0], (Calendar) state[1], (Calendar) state[2], (JoinPoint) state[3]);
        return null;
    }
}
