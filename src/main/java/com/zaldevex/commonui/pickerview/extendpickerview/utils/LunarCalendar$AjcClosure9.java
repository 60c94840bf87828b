/*
 * Lets AspectJ around advice proceed into the daysInMonth body that takes two ints and a boolean,
 * using saved arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure9 extends AroundClosure {
    public LunarCalendar$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed as ints, slot 2 as a boolean and slot 3 is the join point, and
        // the int result is boxed.
        return Conversions.intObject(LunarCalendar.daysInMonth_aroundBody8(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]));
    }
}
