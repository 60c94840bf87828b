/*
 * Lets AspectJ around advice proceed into ChinaDate's AnimalsYear body with the int argument it
 * saved.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure9 extends AroundClosure {
    public ChinaDate$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 0 as the int and passes slot 1 as the join point, returning the body's
        // result directly.
        return ChinaDate.AnimalsYear_aroundBody8(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
