/*
 * Lets AspectJ around advice proceed into ChinaDate's getChinaDate body using the argument saved
 * at construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure17 extends AroundClosure {
    public ChinaDate$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 0 as the int argument and passes slot 1 along as the join point.
        return ChinaDate.getChinaDate_aroundBody16(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
