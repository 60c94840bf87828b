/*
 * Lets AspectJ around advice proceed into LunarCalendar's lunarToSolar body using the three ints
 * and one boolean saved at construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure1 extends AroundClosure {
    public LunarCalendar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 are unboxed as ints, slot 3 as a boolean and slot 4 is the join point, so
        // the array needs five entries in this order.
        return LunarCalendar.lunarToSolar_aroundBody0(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
