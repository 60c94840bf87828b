/*
 * Lets AspectJ around advice proceed into ChinaDate's getYears body using two saved int arguments.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure23 extends AroundClosure {
    public ChinaDate$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed as the two ints, and slot 2 is the join point passed through.
        return ChinaDate.getYears_aroundBody22(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
