/*
 * Lets AspectJ around advice proceed into LunarCalendar's solarToLunar body using three saved int
 * arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure3 extends AroundClosure {
    public LunarCalendar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 are unboxed as ints and slot 3 is cast to JoinPoint, and the body's result
        // is returned as is.
        return LunarCalendar.solarToLunar_aroundBody2(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
