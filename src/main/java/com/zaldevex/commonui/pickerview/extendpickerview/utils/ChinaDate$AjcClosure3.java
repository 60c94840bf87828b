/*
 * Lets AspectJ around advice proceed into ChinaDate's leapDays body with the int it saved.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure3 extends AroundClosure {
    public ChinaDate$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, which is boxed through Conversions.intObject because
        // run must return an Object.
        return Conversions.intObject(ChinaDate.leapDays_aroundBody2(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
