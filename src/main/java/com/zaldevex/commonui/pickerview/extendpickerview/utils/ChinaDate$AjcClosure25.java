/*
 * Lets AspectJ around advice proceed into ChinaDate's getMonths body using the int it stored at
 * construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure25 extends AroundClosure {
    public ChinaDate$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 0 as the int and casts slot 1 to the join point; the body's result is
        // returned unchanged.
        return ChinaDate.getMonths_aroundBody24(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
