/*
 * Lets AspectJ around advice proceed into ChinaDate's leapMonth body using the int saved at
 * construction.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure5 extends AroundClosure {
    public ChinaDate$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result of the body is boxed through intObject so that it fits run's Object
        // return type.
        return Conversions.intObject(ChinaDate.leapMonth_aroundBody4(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
