/*
 * Lets AspectJ around advice proceed into ChinaDate's getLunarYearText body with the int argument
 * it saved.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure21 extends AroundClosure {
    public ChinaDate$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads from the stored state array rather than from args, so the constructor array must
        // be ordered int first, join point second.
        return ChinaDate.getLunarYearText_aroundBody20(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
