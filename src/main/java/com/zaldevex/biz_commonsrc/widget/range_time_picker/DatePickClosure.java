/*
 * An AspectJ around-closure. run unpacks a seven-slot state of an OnTimePickListener, five boxed
 * ints unboxed with Conversions.intValue, and a JoinPoint at index 6. It then calls
 * OnTimePickListener.onDatePick_aroundBody0 and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DatePickClosure extends AroundClosure {
    public DatePickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnTimePickListener.onDatePick_aroundBody0((OnTimePickListener) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
