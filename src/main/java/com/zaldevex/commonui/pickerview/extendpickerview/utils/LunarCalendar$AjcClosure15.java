/*
 * Lets AspectJ around advice proceed into LunarCalendar's leapMonth body using the int stored at
 * construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure15 extends AroundClosure {
    public LunarCalendar$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 0, passes slot 1 as the join point, and boxes the int result so run can
        // return it.
        return Conversions.intObject(LunarCalendar.leapMonth_aroundBody14(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
