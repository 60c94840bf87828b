/*
 * Lets AspectJ around advice proceed into LunarCalendar's two-int daysInMonth body using the saved
 * arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure7 extends AroundClosure {
    public LunarCalendar$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed as ints and slot 2 is the join point, and the int result is
        // boxed.
        return Conversions.intObject(LunarCalendar.daysInMonth_aroundBody6(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
