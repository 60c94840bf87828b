/*
 * An AspectJ around closure that calls DateFormatUtils.dayOfWeek_aroundBody from stored state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeDayOfWeek extends AroundClosure {

    public InvokeDayOfWeek(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int year = Conversions.intValue(state[0]);
        int month = Conversions.intValue(state[1]);
        int date = Conversions.intValue(state[2]);
        // Unboxes year, month and date from indexes 0 to 2 and boxes the int result, since run
        // must return an Object.
        return Conversions.intObject(DateFormatUtils.dayOfWeek_aroundBody(year, month, date, (JoinPoint) state[3]));
    }
}
