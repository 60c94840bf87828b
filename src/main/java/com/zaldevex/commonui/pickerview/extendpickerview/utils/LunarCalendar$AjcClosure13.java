/*
 * Lets AspectJ around advice proceed into LunarCalendar's daysInLunarMonth body using two saved
 * int arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure13 extends AroundClosure {
    public LunarCalendar$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed as ints, slot 2 is the join point, and the int result is boxed
        // for return.
        return Conversions.intObject(LunarCalendar.daysInLunarMonth_aroundBody12(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
