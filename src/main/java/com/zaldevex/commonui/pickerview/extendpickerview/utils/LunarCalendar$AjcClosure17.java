/*
 * Lets AspectJ around advice proceed into LunarCalendar's getBitInt body using three saved int
 * arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure17 extends AroundClosure {
    public LunarCalendar$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 are unboxed as ints in argument order and slot 3 is the join point; the int
        // result is boxed.
        return Conversions.intObject(LunarCalendar.getBitInt_aroundBody16(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
