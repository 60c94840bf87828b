/*
 * Lets AspectJ around advice proceed into LunarCalendar's solarToInt body using three saved int
 * arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure19 extends AroundClosure {
    public LunarCalendar$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a long, so the result is boxed with longObject instead of intObject;
        // slot 3 holds the join point.
        return Conversions.longObject(LunarCalendar.solarToInt_aroundBody18(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
