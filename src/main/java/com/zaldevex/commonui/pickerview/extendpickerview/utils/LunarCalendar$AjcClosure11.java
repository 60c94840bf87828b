/*
 * Lets AspectJ around advice proceed into LunarCalendar's daysInLunarYear body with the int
 * argument it saved.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure11 extends AroundClosure {
    public LunarCalendar$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's primitive int result is boxed with intObject, since run returns Object.
        return Conversions.intObject(LunarCalendar.daysInLunarYear_aroundBody10(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
