/*
 * Lets AspectJ around advice proceed into ChinaDate's oneDay body using the three ints it saved at
 * construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure19 extends AroundClosure {
    public ChinaDate$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 are unboxed as ints in the original argument order, and slot 3 is the join
        // point.
        return ChinaDate.oneDay_aroundBody18(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
