/*
 * Lets AspectJ around advice proceed into ChinaDate's getLunarDays body with the saved int
 * argument.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure27 extends AroundClosure {
    public ChinaDate$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is unboxed as the int and slot 1 is cast to JoinPoint, so the state order cannot
        // change.
        return ChinaDate.getLunarDays_aroundBody26(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
