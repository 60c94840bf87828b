/*
 * Lets AspectJ around advice proceed into LunarCalendar's solarToLunarDeprecated body using three
 * saved int arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LunarCalendar$AjcClosure5 extends AroundClosure {
    public LunarCalendar$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state rather than args: ints in slots 0 to 2 and the join point in slot
        // 3.
        return LunarCalendar.solarToLunarDeprecated_aroundBody4(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
